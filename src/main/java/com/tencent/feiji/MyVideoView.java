/*
 * A VideoView with no behaviour of its own, whose three constructors let it be built in code or
 * inflated from a layout with attributes and a style.
 */
package com.tencent.feiji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The intro video's view, inflated from layout activity_final.
 */
public class MyVideoView extends VideoView {

	public MyVideoView(Context context) {
		super(context);
	}

	public MyVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
