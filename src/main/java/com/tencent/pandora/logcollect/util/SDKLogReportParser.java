/*
 * CBaseParser subclass for log report messages. The constructor fixes the sequence id, source IP,
 * process id and module id. The command id is always 5000 and the type is always 1. getBody casts
 * the model to SDKLogReportModel, copies its fields into an SDKLogReport and serializes it. String
 * fields are encoded as UTF-8, and null strings become empty arrays.
 */
package com.tencent.pandora.logcollect.util;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import ralronix.PushInterface;

/**
 * 将数据转换成上传数据包的
 */
public class SDKLogReportParser extends CBaseParser implements Serializable {

	private static final long serialVersionUID = -5444063889266121924L;
	/**
	 * These stay 0 or null when the no-argument constructor is used, and are copied into CmdBase
	 * as they are.
	 */
	private long seq_id;
	public byte[] body;
	private byte[] from_ip;
	private long mod_id;
	private long process_id;

	/**
	 * 日志收集帮助类
	 */
	public SDKLogReportParser() {

	}

	/**
	 * @param seq_id
	 *            请求序列号
	 * @param from_ip
	 *            收包ip
	 * @param process_id
	 *            网关进程号
	 * @param mod_id
	 *            模块ID
	 */
	public SDKLogReportParser(long seq_id, byte[] from_ip, long process_id,
			long mod_id) {
		this.seq_id = seq_id;
		this.from_ip = from_ip;
		this.process_id = process_id;
		this.mod_id = mod_id;
	}

	@Override
	public long getSeqId() {
		return seq_id;
	}

	@Override
	public int getCmdId() {
		return 5000;
	}

	@Override
	public int getType() {
		// 类型
		return 1;
	}

	@Override
	public byte[] getBody(Object model) {
		PushInterface.SDKLogReport report = new PushInterface.SDKLogReport();
		try {
			byte[] empty = "".getBytes("UTF-8");
			// A null model returns null without touching the body field; CBaseParser then uses an
			// empty body.
			if (model == null) {
				return null;
			}

			// A model of another type throws ClassCastException, which getBody does not catch;
			// builder and builderCmdBase catch it and return null.
			SDKLogReportModel localModel = (SDKLogReportModel) model;
			report.uintLogLevel = localModel.getUintLogLevel();// 日志级别
			report.strSdkVersion = localModel.getStrSdkVersion() != null ? localModel
					.getStrSdkVersion().getBytes("UTF-8") : empty;// sdk版本号
			report.strHardwareOs = localModel.getStrHardwareOs() != null ? localModel
					.getStrHardwareOs().getBytes("UTF-8") : empty;// 操作系统版本
			report.strOpenid = localModel.getStrOpenid() != null ? localModel
					.getStrOpenid().getBytes("UTF-8") : empty;// 用户openid
			report.strUserip = localModel.getStrUserip() != null ? localModel
					.getStrUserip().getBytes("UTF-8") : empty;// 用户ip
			report.uintReportType = localModel.getUintReportType();// 上报类型
			report.uintToreturncode = localModel.getUintToreturncode();// 上报结果错误码
			report.strRespara = localModel.getStrRespara() != null ? localModel
					.getStrRespara().getBytes("UTF-8") : empty;// 结果上报参数
			report.uintSerialtime = localModel.getUintSerialtime();// 接入侧请求或接受的时间戳
			body = MessageNano.toByteArray(report);
		} catch (UnsupportedEncodingException e) {
			// On an encoding failure, the value returned is the body left by an earlier call, or
			// null.
			e.printStackTrace();
		}
		// The serialized report is also kept in the public field body between calls.
		return body;

	}

	@Override
	public long getModId() {
		return mod_id;
	}

	@Override
	public long getProcessId() {
		return process_id;
	}

	@Override
	public byte[] getFromeIp() {
		return from_ip;
	}
}
