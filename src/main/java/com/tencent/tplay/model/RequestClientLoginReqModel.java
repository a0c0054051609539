/*
 * Holds the login request fields. Unlike the activity-list request, it takes every value as a
 * constructor argument, device and network data included, and computes nothing itself. The fields
 * are public and also have accessors, so callers may use either.
 */
package com.tencent.tplay.model;

import java.io.Serializable;

public class RequestClientLoginReqModel implements Serializable {
	/**
	 * Fixes the serialized form; changing it makes instances serialized before the change fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 7288530792034137254L;
	public String open_id;
	public String gid;
	public String device_id;
	public String device_type;
	public String imei;
	public String net_type;
	public String imsi;
	public String client_ip;
	public String app_id;
	public String access_token;
	public String acctype;
	/**
	 * These empty-string defaults never survive construction: the only constructor assigns the
	 * sarea, splatid and spartition arguments as given, so a null argument leaves the field null.
	 */
	public String sarea = "";
	public String splatid = "";
	public String spartition = "";
	
	/**
	 * Arguments map one-to-one onto fields in parameter order, with no validation, so nulls are
	 * stored as passed.
	 */
	public RequestClientLoginReqModel(String open_id, String gid,
			String device_id, String device_type, String imei,
			String net_type, String imsi, String client_ip, String app_id,
			String access_token,String acctype, String sarea,String splatid,String spartition) {
		super();
		this.open_id = open_id;
		this.gid = gid;
		this.device_id = device_id;
		this.device_type = device_type;
		this.imei = imei;
		this.net_type = net_type;
		this.imsi = imsi;
		this.client_ip = client_ip;
		this.app_id = app_id;
		this.access_token = access_token;
		this.acctype = acctype;
		this.sarea = sarea;
		this.splatid = splatid;
		this.spartition = spartition;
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
	
	/**
	 * Static accessor that lets code outside the class read the serialization constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
}
