/*
 * Finds the launcher activity through the package manager instead of naming it, so it follows
 * whatever the manifest declares. Windows come from WindowManagerGlobal, so dialogs are included
 * along with the activity. Their visible text is printed depth-first, and then all windows are
 * drawn at their screen positions into one bitmap.
 */
package com.tencent.feiji;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The start: boots the app as a device would (the manifest's Application, then its
 * MAIN/LAUNCHER activity), lets the main looper run, prints the text of every window on screen
 * and writes target/screen.png. Run with: mvn -B -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		String launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, 0).get(0).activityInfo.name;
		main.setClassName(RuntimeEnvironment.getApplication(), launcher);
		Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), main).setup();
		// Lets work posted during start-up, such as showing dialogs, run before the windows are
		// listed.
		ShadowLooper.idleMainLooper();

		List<View> roots = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
		// Bottom window first: the activity's, then its dialogs.
		roots.sort(Comparator.comparingInt(v -> ((WindowManager.LayoutParams) v.getLayoutParams()).type));
		int width = 0, height = 0;
		for (View root : roots) {
			System.out.println("--- window " + root.getClass().getSimpleName());
			print(root);
			width = Math.max(width, root.getWidth());
			height = Math.max(height, root.getHeight());
		}
		// The canvas takes the largest window's size, and the floor of 1 is needed because a
		// bitmap cannot have a zero width or height.
		Bitmap screen = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(screen);
		for (View root : roots) {
			int[] at = new int[2];
			// Each window is drawn at its on-screen offset so that a centred dialog lands over the
			// activity.
			root.getLocationOnScreen(at);
			canvas.save();
			canvas.translate(at[0], at[1]);
			root.draw(canvas);
			canvas.restore();
		}
		File png = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + png.getAbsolutePath());
	}

	private static void print(View view) {
		// A view that is invisible or gone is skipped with its whole subtree, so hidden text is
		// not printed.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
