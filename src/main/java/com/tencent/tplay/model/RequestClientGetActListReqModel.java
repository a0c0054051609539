/*
 * Builds the request body for fetching the activity list. The caller supplies account, role and
 * token strings, a numeric trigger type and a game version. The constructor fills the device and
 * network fields itself through CommonUtil, using the activity context taken from ActiveManager.
 * If the ActiveDataController singleton already holds an onlineMsgInfoDataContainer with an
 * md5val, that value is copied in; otherwise md5val stays null until setMd5val is called. Every
 * field is stored as a String, and the rest of the class is plain accessors.
 */
package com.tencent.tplay.model;

import android.content.Context;

import com.tencent.tplay.ActiveManager;
import com.tencent.tplay.controller.ActiveDataController;
import com.tencent.tplay.tool.CommonUtil;

import java.io.Serializable;

public class RequestClientGetActListReqModel implements Serializable {
	private static final long serialVersionUID = 2177278896205171919L;
	/**
	 * The field initializer runs after super() and before the constructor body, so the CommonUtil
	 * calls in the constructor already see this context. Because it is transient, it is left out
	 * of serialization and is null in a deserialized copy.
	 */
	private transient Context context=ActiveManager.getActivityContext();
	private String open_id;
	private String gid;
	private String trigger_type;
	private String device_id;
	private String device_type;
	private String imei;
	private String net_type;
	private String imsi;
	private String client_ip;
	private String app_id;
	private String g_tk; 
	private String sarea;			
	private String splatid;			
	private String spartition;
	private String sroleid;				
	private String access_token;
	private String acctype;
	private String uin;
	private String skey;
	private String p_uin;
	private String p_skey;
	private String pt4_token;
	private String md5val;
	private String gameappversion;
	
	
	public String getMd5val() {
		return md5val;
	}
	public void setMd5val(String md5val) {
		this.md5val = md5val;
	}

	
	/**
	 * Device and network fields are not parameters: each construction reads them afresh from
	 * CommonUtil, using the context captured above.
	 */
	public RequestClientGetActListReqModel(String open_id, String gid,
			String app_id, String g_tk, String sarea, String splatid,
			String spartition, String sroleid, String access_token,
			String acctype, String uin, String skey, String p_uin,
			String p_skey, String pt4_token,long trigger_type,String gameappversion) {
		super();
		this.open_id = open_id;
		this.gid = gid;
		this.app_id = app_id;
		this.g_tk = g_tk;
		this.sarea = sarea;
		this.splatid = splatid;
		this.spartition = spartition;
		this.sroleid = sroleid;
		this.access_token = access_token;
		this.acctype = acctype;
		this.uin = uin;
		this.skey = skey;
		this.p_uin = p_uin;
		this.p_skey = p_skey;
		this.pt4_token = pt4_token;
		this.device_id=CommonUtil.getDeviceID(context);
		// device_type is always the string "2" for requests built here; only the setter can change
		// it afterwards.
		this.device_type=String.valueOf(2);
		this.imei=CommonUtil.getIMEI(context);
		// The numeric network type is turned into its decimal string, as trigger_type is further
		// down, so every field holds a String.
		this.net_type=String.valueOf(CommonUtil.getNetType(context));
		this.imsi=CommonUtil.getImsi(context);
		this.client_ip=CommonUtil.getClientIp(context);
		// Only a non-null cached value is copied, so a null result leaves md5val at its default
		// null.
		String temp=getMd5valFromMemory();
		if(temp!=null)this.md5val=temp;
		this.trigger_type=String.valueOf(trigger_type);
		this.gameappversion=gameappversion;
	}
	public String getOpen_id() {
		return open_id;
	}
	public void setOpen_id(String open_id) {
		this.open_id = open_id;
	}
	public String getGid() {
		return gid;
	}
	public void setGid(String gid) {
		this.gid = gid;
	}
	public String getTrigger_type() {
		return trigger_type;
	}
	public void setTrigger_type(String trigger_type) {
		this.trigger_type = trigger_type;
	}
	
	public String getDevice_id() {
		return device_id;
	}
	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}
	public String getDevice_type() {
		return device_type;
	}
	public void setDevice_type(String device_type) {
		this.device_type = device_type;
	}
	public String getImei() {
		return imei;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	public String getNet_type() {
		return net_type;
	}
	public void setNet_type(String net_type) {
		this.net_type = net_type;
	}
	public String getImsi() {
		return imsi;
	}
	public void setImsi(String imsi) {
		this.imsi = imsi;
	}
	public String getClient_ip() {
		return client_ip;
	}
	public void setClient_ip(String client_ip) {
		this.client_ip = client_ip;
	}
	public String getApp_id() {
		return app_id;
	}
	public void setApp_id(String app_id) {
		this.app_id = app_id;
	}
	public String getG_tk() {
		return g_tk;
	}
	public void setG_tk(String g_tk) {
		this.g_tk = g_tk;
	}
	public String getSarea() {
		return sarea;
	}
	public void setSarea(String sarea) {
		this.sarea = sarea;
	}
	public String getSplatid() {
		return splatid;
	}
	public void setSplatid(String splatid) {
		this.splatid = splatid;
	}
	public String getSpartition() {
		return spartition;
	}
	public void setSpartition(String spartition) {
		this.spartition = spartition;
	}
	public String getSroleid() {
		return sroleid;
	}
	public void setSroleid(String sroleid) {
		this.sroleid = sroleid;
	}
	public String getAccess_token() {
		return access_token;
	}
	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}
	public String getAcctype() {
		return acctype;
	}
	public void setAcctype(String acctype) {
		this.acctype = acctype;
	}
	public String getUin() {
		return uin;
	}
	public void setUin(String uin) {
		this.uin = uin;
	}
	public String getSkey() {
		return skey;
	}
	public void setSkey(String skey) {
		this.skey = skey;
	}
	public String getP_uin() {
		return p_uin;
	}
	public void setP_uin(String p_uin) {
		this.p_uin = p_uin;
	}
	public String getP_skey() {
		return p_skey;
	}
	public void setP_skey(String p_skey) {
		this.p_skey = p_skey;
	}
	public String getPt4_token() {
		return pt4_token;
	}
	public void setPt4_token(String pt4_token) {
		this.pt4_token = pt4_token;
	}
	/**
	 * Returns the md5val held by the ActiveDataController singleton's onlineMsgInfoDataContainer.
	 * It returns null when the container is null or holds no md5val. It reads the singleton at
	 * call time, so the result depends on what was stored there before the request is built.
	 */
	private String  getMd5valFromMemory() {
		String _temp=null;
		if(ActiveDataController.getInstance().onlineMsgInfoDataContainer!=null&&ActiveDataController.getInstance().onlineMsgInfoDataContainer.getMd5val()!=null){		
			_temp=ActiveDataController.getInstance().onlineMsgInfoDataContainer.getMd5val();
		}
		return _temp;
	}
	public String getGameappversion() {
		return gameappversion;
	}
	public void setGameappversion(String gameappversion) {
		this.gameappversion = gameappversion;
	}
}
