/*
 * Holds one condition of an activity flow: a qualification flag, plus current value, target value
 * and unit strings as received.
 */
package com.tencent.tplay.model;

import java.io.Serializable;

public class ResponseActCondInfoModel implements Serializable {
	private static final long serialVersionUID = -2627445718102329075L;
	/**
	 * Read by ResponseActFlowInfoModel, where a single false flag marks the whole flow
	 * unqualified; defaults to false.
	 */
	private boolean is_qualified;
	private String cur_val;
	private String obj_val;
	private String uint_name;
	
	public boolean isIs_qualified() {
		return is_qualified;
	}
	public void setIs_qualified(boolean is_qualified) {
		this.is_qualified = is_qualified;
	}
	public String getCur_val() {
		return cur_val;
	}
	public void setCur_val(String cur_val) {
		this.cur_val = cur_val;
	}
	public String getObj_val() {
		return obj_val;
	}
	public void setObj_val(String obj_val) {
		this.obj_val = obj_val;
	}
	public String getUint_name() {
		return uint_name;
	}
	public void setUint_name(String uint_name) {
		this.uint_name = uint_name;
	}
	

}
