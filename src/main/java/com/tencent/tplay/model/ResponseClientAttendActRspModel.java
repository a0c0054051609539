/*
 * Holds the result of an attend-activity request, with every value kept as a string, return codes
 * included, so numeric checks need parsing. Most fields are public; flowId and retMsg are private
 * and are reached only through their accessors.
 */
package com.tencent.tplay.model;

import java.io.Serializable;

public class ResponseClientAttendActRspModel implements Serializable{
	private static final long serialVersionUID = -7396134605756299209L;

	public String modRet_iRet;
	
	public String modRet_sMsg;
	
	public String modRet_iActivityId;

	public String modRet_bHasSendFailItem;
	
	public String modRet_dTimeNow;
	
	public String modRet_iPackageId;
	
	public String modRet_sPackageLimitCheckCode;
	
	/**
	 * ret and msg stand apart from the modRet_ and flowRet_ groups; nothing in this class copies
	 * one group into another.
	 */
	public String ret;
	
	public String msg;
	
	public String modRet_iPackageIdCnt;
	
	public String modRet_iPackageGroupId;
	
	public String modRet_sPackageName;
	
	public String modRet_sPackageCDkey;
	
	public String flowRet_iRet;		//流程节点抛出的返回码
	
	public String flowRet_sMsg;		//流程节点抛出的返回信息
	
	public String flowRet_sLogSerialNum;	//流程节点抛出的日志流水号

	public String flowRet_iAlertSerial; 	//回调报警返回码
	
	private String flowId;			//流程节点抛出的流程id
	
	public String modRet_iPackageNum;
	
	public String modRet_sPackageRealFlag;
	private String retMsg;

	public String getRetMsg() {
		return retMsg;
	}

	public void setRetMsg(String retMsg) {
		this.retMsg = retMsg;
	}

	public String getFlowId() {
		return flowId;
	}

	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}
	
	
}
