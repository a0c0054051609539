/*
 * Java-side callback that receives the red point count as a string.
 */
package com.tencent.tplay.callback;

/**
 * 红点数回调函数Java层接口
 */
public interface RedPointCallback {
	void onActNumCallback(String num);
}
