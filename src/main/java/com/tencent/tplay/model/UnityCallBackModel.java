/*
 * Carries a type string and an integer content that defaults to zero; this class is not
 * Serializable.
 */
package com.tencent.tplay.model;

public class UnityCallBackModel {

	public String type;
	public int content = 0;
}
