/*
 * Serializable model with no fields; only its serialization identity is declared.
 */
package com.tencent.tplay.model;

import java.io.Serializable;

public class RequestSdkLogReport implements Serializable {
	private static final long serialVersionUID = 1L;
	
}
