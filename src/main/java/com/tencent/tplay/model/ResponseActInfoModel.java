/*
 * Holds one activity from the server response together with display state that callers fill in,
 * such as selection, resource ids, progress values and title colour. Its flows sit in flow_list,
 * and each flow works out its own claimability. isAllFlowBelongToThisActInfoIsCanGet is only
 * stored here and set by callers. getActTime builds a month-day range from the begin and end
 * timestamps, which are in seconds.
 */
package com.tencent.tplay.model;

import android.view.View;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ResponseActInfoModel implements Serializable {
	private static final long serialVersionUID = -7885707618558065599L;
	/**
	 * Public selection state, false by default; nothing in this class reads or changes it.
	 */
	public boolean isSelect = false;
	private String app_id;
	private String act_id;
	private String act_title;
	/**
	 * showflag and show_flag are two separate fields with their own accessors; setting one does
	 * not change the other.
	 */
	private String showflag;
	private long act_beg_time;
	private long act_end_time;
	private String act_content;
	private String user_finish_time;
	private String act_url;
	private String pic_url;
	private String act_style;
	private String str_content;
	private String show_flag;
	/**
	 * Starts as an empty list rather than null; setFlow_list replaces the reference without
	 * copying.
	 */
	private ArrayList<ResponseActFlowInfoModel> flow_list = new ArrayList<ResponseActFlowInfoModel>();
	public int isAllFlowBelongToThisActInfoIsCanGet =0;
	
	/**
	 * act_time is a stored string and is independent of getActTime, which computes its range from
	 * the timestamps and never reads or writes this field.
	 */
	private String act_time = "";
	private String titleicon="";
	private String jumpurl="";
	private String limittype="";
	private String limitnum="";
	private String usenum="";
	private String limitbusiness="";
	
	/**
	 * Resource ids here default to 0 until a caller assigns a real resource id.
	 */
	public int awardsIconRes = 0;
	
	public int backgroundResNormal = 0;
	public int backgroundResSelect = 0;
	
	public int actJindu = 0;			// 活动进度
	
	public String actJinDuShow = "";	// 进度显示文字
	public int actLingquRes = 0;
	
	public int actLingquBiaozhi = 0;
	/**
	 * Defaults to the Android View.GONE visibility constant, so the progress bar starts hidden
	 * until a caller changes it.
	 */
	public int actProgressBarBiaozhi = View.GONE;
	public String info_id = "";
	
	public String baifenbi = "";
	
	public int actTitleColor = 0;
	
	public String sarea = "";
	public String splatid = "";
	public String spartition = "";
	public String getInfo_id() {
		return info_id;
	}
	public void setInfo_id(String info_id) {
		this.info_id = info_id;
	}
	public String getShowflag() {
		return showflag;
	}
	public void setShowflag(String showflag) {
		this.showflag = showflag;
	}
	public String getUser_finish_time() {
		return user_finish_time;
	}
	public void setUser_finish_time(String user_finish_time) {
		this.user_finish_time = user_finish_time;
	}
	
	public String getApp_id() {
		return app_id;
	}
	public void setApp_id(String app_id) {
		this.app_id = app_id;
	}
	public String getAct_id() {
		return act_id;
	}
	public void setAct_id(String act_id) {
		this.act_id = act_id;
	}
	public String getAct_title() {
		return act_title;
	}
	public void setAct_title(String act_title) {
		this.act_title = act_title;
	}
	public long getAct_beg_time() {
		return act_beg_time;
	}
	public void setAct_beg_time(long act_beg_time) {
		this.act_beg_time = act_beg_time;
	}
	public String getAct_content() {
		return act_content;
	}
	public void setAct_content(String act_content) {
		this.act_content = act_content;
	}
	public long getAct_end_time() {
		return act_end_time;
	}
	public void setAct_end_time(long act_end_time) {
		this.act_end_time = act_end_time;
	}
	public String getAct_url() {
		return act_url;
	}
	public void setAct_url(String act_url) {
		this.act_url = act_url;
	}
	public String getPic_url() {
		return pic_url;
	}
	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
	}
	public String getAct_style() {
		return act_style;
	}
	public void setAct_style(String act_style) {
		this.act_style = act_style;
	}
	public String getStr_content() {
		return str_content;
	}
	public void setStr_content(String str_content) {
		this.str_content = str_content;
	}
	public String getAct_time() {
		return act_time;
	}
	public void setAct_time(String act_time) {
		this.act_time = act_time;
	}
	public String getShow_flag() {
		return show_flag;
	}
	public void setShow_flag(String show_flag) {
		this.show_flag = show_flag;
	}
	public String getTitleicon() {
		return titleicon;
	}
	public void setTitleicon(String titleicon) {
		this.titleicon = titleicon;
	}
	public String getJumpurl() {
		return jumpurl;
	}
	public void setJumpurl(String jumpurl) {
		this.jumpurl = jumpurl;
	}
	public String getLimittype() {
		return limittype;
	}
	public void setLimittype(String limittype) {
		this.limittype = limittype;
	}
	public String getLimitnum() {
		return limitnum;
	}
	public void setLimitnum(String limitnum) {
		this.limitnum = limitnum;
	}
	public String getUsenum() {
		return usenum;
	}
	public void setUsenum(String usenum) {
		this.usenum = usenum;
	}
	public String getLimitbusiness() {
		return limitbusiness;
	}
	public void setLimitbusiness(String limitbusiness) {
		this.limitbusiness = limitbusiness;
	}
	public ArrayList<ResponseActFlowInfoModel> getFlow_list() {
		return flow_list;
	}
	public void setFlow_list(ArrayList<ResponseActFlowInfoModel> flow_list) {
		this.flow_list = flow_list;
	}
	public int getIsAllFlowBelongToThisActInfoIsCanGet() {
		return isAllFlowBelongToThisActInfoIsCanGet;
	}
	public void setIsAllFlowBelongToThisActInfoIsCanGet(
			int isAllFlowBelongToThisActInfoIsCanGet) {
		this.isAllFlowBelongToThisActInfoIsCanGet = isAllFlowBelongToThisActInfoIsCanGet;
	}
	
	/**
	 * The stored timestamps are in seconds and are multiplied by 1000 into milliseconds for
	 * SimpleDateFormat. The formatter is created on each call and uses the default time zone and
	 * locale. The pattern prints month and day followed by Chinese unit characters. The result is
	 * the two formatted dates joined by a hyphen, or null on the early branch, so callers must
	 * handle null.
	 */
	public String getActTime(){
		final SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
		final long ltStart = this.getAct_beg_time() * 1000;
		final long ltEnd = this.getAct_end_time() * 1000;
		String str = null;
		// activities ending at or after this timestamp (seconds) get no date range
		if(1514736000L <= this.getAct_end_time()){
			return str;
		}else{
			str = format.format(ltStart) + "-" + format.format(ltEnd);
			return str;
		}
	}
	
		
	
	
}
