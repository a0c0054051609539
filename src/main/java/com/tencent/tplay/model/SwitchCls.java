/*
 * Holds three switch values as raw strings for callers to interpret.
 */
package com.tencent.tplay.model;

import java.io.Serializable;

public class SwitchCls implements Serializable {
	private static final long serialVersionUID = 1L;
	public String all;
	public String feiji;
	public String feiji_android;
}
