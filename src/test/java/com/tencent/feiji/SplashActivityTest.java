/*
 * Drives the splash screen under Robolectric. It checks that the logo fills the window in
 * full-screen mode and that nothing launches before two seconds of main-looper time. At two
 * seconds the game activity must start, the splash must finish, and a fade-in and fade-out
 * transition pair must be queued.
 */
package com.tencent.feiji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void showsTheLogoFullScreenForTwoSecondsThenFadesIntoTheGame() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ImageView logo = splash.findViewById(R.id.sdkimage);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, logo.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, logo.getLayoutParams().height);
		assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		ShadowActivity shadow = shadowOf(splash);

		// Idling 1900 ms and then 100 ms brackets the two-second delay: the first step must leave
		// no started activity, and the second reaches 2000 ms and must trigger the launch.
		ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
		assertNull(shadow.getNextStartedActivity());
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
		assertEquals(R.anim.alpha_in, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.alpha_out, shadow.getPendingTransitionExitAnimationResourceId());
	}
}
