/*
 * Base for building protobuf-nano CmdBase messages. Subclasses supply the header fields and turn a
 * model object into body bytes. builder serializes the message and puts a 4-byte length in front
 * of it. builderCmdBase returns the message unserialized. In both, a null body is replaced with
 * the cached empty array, and any exception gives null.
 */
package com.tencent.pandora.logcollect.util;

import com.google.protobuf.nano.MessageNano;

import java.io.UnsupportedEncodingException;

import ralronix.PushInterface;

/**
 * 把数据转换成Msg数据的基类
 *
 */
public abstract class CBaseParser {

	/**
	 * Shared by every subclass and filled lazily on the first call to getEmptyByteArray.
	 */
	public static byte[] emptyBytes;

	public byte[] getEmptyByteArray() {
		if (emptyBytes == null) {
			try {
				emptyBytes = "".getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				emptyBytes = new byte[1];
				e.printStackTrace();
			}
		}
		return emptyBytes;
	}

	public abstract long getSeqId();

	public abstract long getModId();

	public abstract long getProcessId();

	public abstract int getCmdId();

	public abstract int getType();

	public abstract byte[] getFromeIp();

	public abstract byte[] getBody(Object obj);

	public static byte[] byteMerger(byte[] bt1, byte[] bt2) {
		byte[] bt3 = new byte[bt1.length + bt2.length];
		System.arraycopy(bt1, 0, bt3, 0, bt1.length);
		System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);
		return bt3;
	}

	/**
	 * @return 返回一个builder完成的Msg数据（4字节长度 + CmdBase）
	 */
	public byte[] builder(Object model) {
		try {
			PushInterface.CmdBase cmdBase = new PushInterface.CmdBase();
			cmdBase.seqId = getSeqId();
			cmdBase.cmdId = getCmdId();
			cmdBase.type = getType();
			cmdBase.fromIp = getFromeIp();
			cmdBase.processId = getProcessId();
			cmdBase.modId = getModId();
			byte[] bodyBst = getBody(model);
			// Subclasses may return null, for example for a null model, so the body is never left
			// unset.
			if (bodyBst == null) {
				bodyBst = getEmptyByteArray();
			}
			cmdBase.body = bodyBst;

			byte[] bt1 = MessageNano.toByteArray(cmdBase);
			// The prefix counts only the serialized CmdBase. A 120-byte message gives 4 + 120 =
			// 124 bytes in total.
			byte[] bt2 = FileHelper.intToByte4(bt1.length);
			return byteMerger(bt2, bt1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public PushInterface.CmdBase builderCmdBase(Object model) {
		try {
			PushInterface.CmdBase cmdBase = new PushInterface.CmdBase();
			cmdBase.seqId = getSeqId();
			cmdBase.cmdId = getCmdId();
			cmdBase.type = getType();
			cmdBase.fromIp = getFromeIp();
			cmdBase.processId = getProcessId();
			cmdBase.modId = getModId();
			// getBody is called a second time when the first call returns non-null, so the model
			// is encoded twice.
			cmdBase.body = getBody(model) == null ? getEmptyByteArray() : getBody(model);
			return cmdBase;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
