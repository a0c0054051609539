/*
 * Serializable holder for one channel record: numeric id, begin, end and num values, plus a name.
 */
package com.tencent.tplay.model;

import java.io.Serializable;

public class ResponseActChannelModel implements Serializable{
	
	private static final long serialVersionUID = 8606591762013841850L;
	public long id;
	public long begin;
	public long end;
	public String name;
	public long num;
	
}
