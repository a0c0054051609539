/*
 * Finds a resource id from its name, type and package through Resources.getIdentifier.
 */
package com.tencent.tplay.tool;

import android.content.res.Resources;

/**
 * 按名字查找资源id
 */
public class ResID {
	/** 找不到时返回0 */
	public static int loadIdentifierResource(Resources resources, String name, String type, String packageName) {
		return resources.getIdentifier(name, type, packageName);
	}
}
