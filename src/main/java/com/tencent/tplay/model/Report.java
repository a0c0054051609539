/*
 * A report record with public fields; strings default to empty and numbers to zero, so unset
 * fields are never null.
 */
package com.tencent.tplay.model;

public class Report {
	 public String clientIp ="";
	/**自定义活动ID**/	
	 public  int moduleId = 0;
	 /**渠道号**/
	 public  int channelId  = 0;
	  /**上报类型**/
	 public  int typeShangbao  = 0;
	 /**跳转链接**/
	 public String jumpUrl ="";
	 /**openid**/	
	 public  String open_id  = "";
	 /**活动ID**/
	 public  long actId  = 0;
	 /**跳转界面**/
	 public  int jumpType  = 0;
	 

    
  
}
