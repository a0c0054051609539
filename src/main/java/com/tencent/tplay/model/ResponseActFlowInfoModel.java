/*
 * Represents one flow of an activity and works out from its condition list whether the flow can be
 * claimed. setActCondInfoList stores the list, recomputes the qualification flag, then rewrites
 * can_get. Because of that order, can_get must already hold the server value before that call.
 */
package com.tencent.tplay.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class ResponseActFlowInfoModel implements Serializable,Comparable<ResponseActFlowInfoModel>{
	private static final long serialVersionUID = 4336847706942743987L;
	private String can_get;
	private int show_type;
	private String flow_id;
	private Boolean isThisFlowQualified = false;
	private ArrayList<ResponseActCondInfoModel> condition_info = new ArrayList<ResponseActCondInfoModel>();

	/**
	 * Sets the flag true only when the list is non-empty and every condition is qualified. A null
	 * or empty list returns early and leaves the previous flag value in place, false by default.
	 */
	private void setThisFlowQualified(){
		if(condition_info != null && condition_info.size() > 0){
			for(ResponseActCondInfoModel actCondInfo : condition_info){
				if(!actCondInfo.isIs_qualified()){
					isThisFlowQualified = false;
					return;
				}
			}
		}else{
			return;
		}
		isThisFlowQualified = true;
	}
	public String getFlow_id() {
		return flow_id;
	}
	public void setFlow_id(String flow_id) {
		this.flow_id = flow_id;
	}
	public String getCan_get() {
		return can_get;
	}
	public void setCan_get(String can_get) {
		this.can_get = can_get;
	}
	public int getShow_type() {
		return show_type;
	}
	public void setShow_type(int show_type) {
		this.show_type = show_type;
	}
	public ArrayList<ResponseActCondInfoModel> getCondition_info() {
		return condition_info;
	}
	public void setCondition_info(
			ArrayList<ResponseActCondInfoModel> condition_info) {
		this.condition_info = condition_info;
	}
	public Boolean getIsThisFlowQualified() {
		return isThisFlowQualified;
	}
	public void setIsThisFlowQualified(Boolean isThisFlowQualified) {
		this.isThisFlowQualified = isThisFlowQualified;
	}
	public void setActCondInfoList(ArrayList<ResponseActCondInfoModel> actCondInfoList){
		this.condition_info = actCondInfoList;
		setThisFlowQualified();
		// Example: qualified with can_get "1" keeps "1"; qualified with can_get "0" or null gives
		// "0", and any unqualified condition gives "0".
		if(isThisFlowQualified && "1".equals(getCan_get())){
			setCan_get("1");
		}else{
			setCan_get("0");
		}
	}
	@Override
	public int compareTo(ResponseActFlowInfoModel another) {
		return 0;
	}
	
}
