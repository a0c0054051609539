/*
 * Robolectric tests for MainActivity that check native calls through ShadowNative's record. Each
 * test resets the record, brings the activity to resumed, and pauses, stops and destroys it
 * afterwards. They check the start values and their order, and the forwarding of life cycle,
 * connectivity and SDK callbacks. They also check the engine's PUT upload against a LocalServer
 * and Image.SaveAsPng.
 */
package com.tencent.feiji;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.tencent.tplay.ActiveManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import standin.ShadowNative;
import testing.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;

	@Before
	public void startGame() {
		// The reset comes before building because onCreate itself makes the calls under test.
		// values keeps the latest argument for each method, and calls lists call names in order,
		// some followed by ":" and the argument.
		ShadowNative.reset();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
	}

	@After
	public void endGame() {
		controller.pause().stop().destroy();
	}

	@Test
	public void startHandsTheEngineItsValuesAndForwardsTheLifeCycle() {
		MainActivity game = controller.get();
		assertEquals(1, ShadowNative.values.get("SetVersionCode"));
		assertEquals("1.0", ShadowNative.values.get("SetAppVersion"));
		assertEquals(game.getFilesDir().getAbsolutePath(), ShadowNative.values.get("SetWritablePath"));
		assertEquals(Build.MODEL, ShadowNative.values.get("SetHardwareModel"));
		assertEquals(Build.VERSION.RELEASE, ShadowNative.values.get("SetSystemReleaseVersion"));
		assertEquals(String.valueOf(Build.VERSION.SDK_INT), ShadowNative.values.get("SetSystemVersion"));
		assertTrue((Integer) ShadowNative.values.get("SetAvailRam") >= 0);
		// The environment's default network is mobile, so the first state sent is the WWAN
		// ordinal.
		assertEquals(Reachability.NetworkState.NS_REACHVIAWWAN.ordinal(), ShadowNative.values.get("SetNetworkState"));
		// The network state must reach the engine before SetActivityCreate.
		assertTrue(ShadowNative.calls.indexOf("SetActivityCreate") > ShadowNative.calls.indexOf("SetNetworkState:2"));
		assertTrue(ShadowNative.calls.contains("OnResume"));

		controller.pause();
		// Pausing must make OnPause the most recent engine call, and resuming must do the same for
		// OnResume.
		assertEquals("OnPause", ShadowNative.calls.get(ShadowNative.calls.size() - 1));
		controller.resume();
		assertEquals("OnResume", ShadowNative.calls.get(ShadowNative.calls.size() - 1));
		Configuration land = new Configuration(game.getResources().getConfiguration());
		land.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(land);
		// A landscape orientation is forwarded as true.
		assertEquals(true, ShadowNative.values.get("OnScreenChanged"));
	}

	@Test
	public void eachConnectivityChangeReachesTheEngine() {
		Context app = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		shadowOf(cm).setActiveNetworkInfo(wifi);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// The broadcast reaches the receiver only once the main looper has idled.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(Reachability.NetworkState.NS_REACHVIAWIFI.ordinal(), ShadowNative.values.get("SetNetworkState"));

		// With no active network, the state must become not reachable.
		shadowOf(cm).setActiveNetworkInfo(null);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(Reachability.NetworkState.NS_NOTREACHABLE.ordinal(), ShadowNative.values.get("SetNetworkState"));
	}

	@Test
	public void theActivitySdkCallbackReachesTheEngine() {
		// Calls the callback MainActivity registered in onCreate, as held in
		// ActiveManager.redPointCallback.
		ActiveManager.redPointCallback.onActNumCallback("{\"content\":2,\"type\":\"redPoint\"}");
		assertEquals("{\"content\":2,\"type\":\"redPoint\"}", ShadowNative.values.get("setPandoraCallBack"));
	}

	@Test
	public void theEnginesUploadIsPutWithItsHeadersAndBytes() throws Exception {
		byte[] bytes = "replay-bytes".getBytes();
		try (LocalServer server = new LocalServer().answer("/replay/7", new byte[0])) {
			MainActivity.putData("http://upload.example/replay/7", "upload.example", "sign-123", bytes);
			// The upload runs on another thread, and waiting for s_putData to become null waits
			// until the request has been taken.
			LocalServer.await(() -> MainActivity.s_putData == null);
			LocalServer.Request put = server.first("/replay/7");
			assertEquals("PUT", put.method);
			// Host must carry the host argument and Authorization the sign argument, and the body
			// must be the exact bytes passed in.
			assertEquals("upload.example", put.headers.getFirst("Host"));
			assertEquals("sign-123", put.headers.getFirst("Authorization"));
			assertArrayEquals(bytes, put.body);
		}
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void saveAsPngRescalesAnImageInPlaceOrKeepsItsSize() throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.img");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// A negative width keeps the original size even though a height of 8 is given, so the JPEG
		// is rewritten as a 40×20 PNG.
		Image.SaveAsPng(file.getPath(), -1, 8);
		BitmapFactory.Options kept = bounds(file);
		assertEquals("image/png", kept.outMimeType);
		assertEquals(40, kept.outWidth);
		assertEquals(20, kept.outHeight);

		// Positive sizes rescale the image and overwrite the same file.
		Image.SaveAsPng(file.getPath(), 10, 5);
		BitmapFactory.Options scaled = bounds(file);
		assertEquals(10, scaled.outWidth);
		assertEquals(5, scaled.outHeight);

		Files.write(file.toPath(), "not an image".getBytes());
		// Bytes that do not decode as an image leave the file unchanged.
		Image.SaveAsPng(file.getPath(), 10, 5);
		assertEquals("not an image", new String(Files.readAllBytes(file.toPath())));
	}

	private static BitmapFactory.Options bounds(File file) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		// inJustDecodeBounds makes decodeFile return null while it fills in the size and MIME
		// type, so the null check confirms only the bounds were read.
		assertNull(BitmapFactory.decodeFile(file.getPath(), o));
		return o;
	}
}
