/*
 * Serializes a type string and an int content into UnityCallBackModel JSON with fastjson; if
 * serialization throws, "" is returned.
 */
package com.tencent.tplay.tool;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.tplay.model.UnityCallBackModel;

public class JsonUtil {

	public static String generateJsonString(String type, int content){
		
		if(TextUtils.isEmpty(type)){
			try {
				// Thrown and caught at once only to print a trace; an empty type still goes on to
				// be serialized.
				throw new Throwable("click type is null");
			
			} catch (Throwable e) {				
				e.printStackTrace();
			}
		}
		
		String jsonString = "";
		try {
			UnityCallBackModel callBackModel = new UnityCallBackModel();
			callBackModel.type = type;
			callBackModel.content = content; 
			
			 jsonString = JSON.toJSONString(callBackModel);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return jsonString;
	}
}
