/*
 * Holds a login response's return code and message, both as strings.
 */
package com.tencent.tplay.model;

import java.io.Serializable;

public class SendLoginModelResponse implements Serializable{

	private static final long serialVersionUID = -5797595078715581369L;
	
	public String msg;
	public String ret;
	
}
