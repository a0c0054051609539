/*
 * Checks the shell's start-up under Robolectric by reading back the calls ShadowTPShellApplication
 * records. The first test confirms that a start reaches initialize2 with this package and files
 * folder, and then release2. It then keeps a crash through ExceptionHandler and runs doOnCreate
 * again, which must send that crash to the local crash host and clear it. The second test checks
 * that a start still runs to release2 when the activity manager lists no running processes.
 */
package com.tencent.tpshell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

import standin.ShadowTPShellApplication;
import testing.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class TPShellApplicationTest {

	@Test
	public void bootsThroughTheShellAndReportsAKeptCrashOnTheNextStart() throws Exception {
		TPShellApplication app = (TPShellApplication) RuntimeEnvironment.getApplication();
		String init = null;
		for (String call : ShadowTPShellApplication.calls) {
			// The last match wins, so init holds the newest initialize2 record if the application
			// was started more than once.
			init = call.startsWith("initialize2:") ? call : init;
		}
		assertNotNull("initialize2 reached", init);
		// The record's arguments are joined by commas after the colon, so this pins package_name
		// and base_path, the first two arguments.
		assertTrue(init, init.startsWith("initialize2:com.tencent.feiji," + app.getFilesDir().getAbsolutePath() + ","));
		assertTrue(ShadowTPShellApplication.calls.contains("release2"));

		// A crash in this run is kept in the breakpad folder...
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		assertTrue(handler instanceof ExceptionHandler);
		File breakpad = app.getDir("breakpad", Context.MODE_PRIVATE);
		// The fourth argument shows up later as the imei value in the report query, which is how
		// the assertion below ties the report to this handler.
		ExceptionHandler kept = new ExceptionHandler(app, breakpad, "lib", "000000");
		kept.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
		assertTrue(kept.hasExcptionInfo());

		// ...and the next start reports it to the crash host and clears it.
		try (LocalServer server = new LocalServer().answer("/crash_info.py", "ok".getBytes())) {
			app.doOnCreate();
			LocalServer.await(() -> !kept.hasExcptionInfo());
			LocalServer.Request report = server.first("/crash_info.py?");
			// The query after '?' is Base64 text; decoding it gives the key=value list that the
			// next two assertions check.
			String query = new String(Base64.decode(report.uri.substring("/crash_info.py?".length()), Base64.NO_WRAP));
			assertTrue(query, query.startsWith("imei=000000&device_model="));
			assertTrue(query, query.endsWith("&package_name=com.tencent.feiji&shell_ver=stand-in"));
			assertTrue(new String(report.body).contains("IllegalStateException: boom"));
		}
		// Each start pairs initialize2 with release2, so across both starts the counts must match.
		assertEquals(count("initialize2"), count("release2"));
	}

	@Test
	public void startsWhenItsProcessIsMissingFromTheRunningList() {
		TPShellApplication app = (TPShellApplication) RuntimeEnvironment.getApplication();
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(new ArrayList<>());
		int started = count("release2");
		app.doOnCreate();
		// Any start that runs to the end adds exactly one release2 record, so a rise of one proves
		// that doOnCreate was not skipped.
		assertEquals(started + 1, count("release2"));
	}

	/**
	 * Uses a prefix match, so "initialize2" counts records of the form "initialize2:args" as well.
	 */
	private static int count(String name) {
		int n = 0;
		for (String call : ShadowTPShellApplication.calls) {
			n += call.startsWith(name) ? 1 : 0;
		}
		return n;
	}
}
