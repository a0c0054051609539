/*
 * Shows a full-screen logo screen, then after two seconds opens MainActivity with the alpha_in and
 * alpha_out animations and closes itself.
 */
package com.tencent.feiji;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

public class SplashActivity extends Activity {

	ImageView image;
	private final int SPLASH_DISPLAY_LENGTH = 2000;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Log.i("SplashActivity","SplashActivity onCreate");
		// Must precede setContentView, or Android throws when the feature is requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splashscreen_sdk_logo);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// The Handler is tied to the UI thread's looper, so run() executes there 2000 ms later.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
				SplashActivity.this.startActivity(mainIntent);
				// Finishing removes the splash from the back stack; the transition override
				// follows startActivity as Android requires.
				SplashActivity.this.finish();
				overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
			}
			
		}, SPLASH_DISPLAY_LENGTH);
	}
}
