package com.tencent.tpshell;

import java.lang.reflect.Field;

/**
 * Reflection helpers for fields the SDK level hides.
 */
public class EasyJNI {

	/** Reads the (possibly non-public) field fieldName that className declares, from obj. */
	public static Object getFieldObject(String className, Object obj, String fieldName) throws Exception {
		Field field = Class.forName(className).getDeclaredField(fieldName);
		field.setAccessible(true);
		return field.get(obj);
	}
}
