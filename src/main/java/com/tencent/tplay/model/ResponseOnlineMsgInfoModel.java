/*
 * Holds the online message response: an activity list, a channel list, message control settings,
 * an md5val and area, platform and partition strings. Two accessor pairs share fields: getActList
 * and getAct_info both use act_info, and getChannelList and setChannelList use chan.
 */
package com.tencent.tplay.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ResponseOnlineMsgInfoModel implements Serializable{

	
	/**
	 * Unlike in the other models, this constant is public, so outside code can read it directly.
	 */
	public static final long serialVersionUID = 7259461673631879566L;
	
	public String open_id;
	public String no_use;
	public String act_num;
	public String msg_timestamp;
	/**
	 * The list fields start empty rather than null; the setters store the given reference without
	 * copying.
	 */
	public ArrayList<ResponseActInfoModel> act_info = new ArrayList<ResponseActInfoModel>();
	public String md5val;
	public ResponseActControllerInfoModel msg_control;
	public String sarea = "";
	public String splatid = "";
	public String spartition = "";
	public String ret = "";
	public ArrayList<ResponseActChannelModel> chan = new ArrayList<ResponseActChannelModel>();
	public ArrayList<ResponseActChannelModel> getChannelList() {
		return chan;
	}
	public void setChannelList(ArrayList<ResponseActChannelModel> channelList) {
		this.chan = channelList;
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
	public String getNo_use() {
		return no_use;
	}
	public void setNo_use(String no_use) {
		this.no_use = no_use;
	}
	public String getOpen_id() {
		return open_id;
	}
	public void setOpen_id(String open_id) {
		this.open_id = open_id;
	}
	public String getAct_num() {
		return act_num;
	}
	public void setAct_num(String act_num) {
		this.act_num = act_num;
	}
	public ArrayList<ResponseActInfoModel> getAct_info() {
		return act_info;
	}
	public void setAct_info(ArrayList<ResponseActInfoModel> act_info) {
		this.act_info = act_info;
	}
	public String getMsg_timestamp() {
		return msg_timestamp;
	}
	public void setMsg_timestamp(String msg_timestamp) {
		this.msg_timestamp = msg_timestamp;
	}

	public ResponseActControllerInfoModel getMsg_control() {
		return msg_control;
	}
	public void setMsg_control(ResponseActControllerInfoModel msg_control) {
		this.msg_control = msg_control;
	}
	public ArrayList<ResponseActInfoModel> getActList() {
		return act_info;
	}
	public void setActList(ArrayList<ResponseActInfoModel> actList) {
		this.act_info = actList;
	}

	public String getMd5val() {
		return md5val;
	}
	public void setMd5val(String md5val) {
		this.md5val = md5val;
	}
	/**
	 * Linear search on act_id that returns the first match, or null when nothing matches. actType
	 * must not be null, since equals is called on it, and items whose act_id is null never match.
	 * Example: with ids "a", "b", "b" and actType "b", the second element is returned.
	 */
	public ResponseActInfoModel getCertainActivity(String actType){
		ResponseActInfoModel activity = null;
		for (ResponseActInfoModel item : act_info) {
			if (actType.equals(item.getAct_id())) {
				activity = item;
				break;
			}
		}
		return activity;
	}
	
}
