package com.tencent.tplay;

import android.view.View;

import com.google.protobuf.nano.MessageNano;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.feiji.MainActivity;
import com.tencent.tplay.db.FileUtil;
import com.tencent.tplay.view.ActiveDialog;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import standin.ShadowJNINetWork;
import standin.ShadowNative;
import tencent.ieg.tplay.Tplayreport;
import testing.LocalServer;

/**
 * The game screen with the activity SDK as the engine drives it, the activity server stand-in
 * and the HTTP servers (switch file and report server) on this machine.
 */
public class SdkSession implements AutoCloseable {
	public static final String APP_ID = "1106467070";
	public static final String SWITCH_ON = "{\"all\":\"1\",\"feiji\":\"1\",\"feiji_android\":\"1\"}/* switch */";

	public final LocalServer server;
	public final ActivityController<MainActivity> game;

	public SdkSession(String switchFile) throws Exception {
		ShadowJNINetWork.reset();
		ShadowNative.reset();
		FileUtil.sp = null;
		server = new LocalServer();
		server.answer("/tplay_report/", MessageNano.toByteArray(new Tplayreport.reportack()));
		if (switchFile != null) {
			server.answer("/images/pandora/pandora.js", switchFile.getBytes("UTF-8"));
		}
		game = Robolectric.buildActivity(MainActivity.class).setup();
		LocalServer.await(() -> server.first("/images/pandora/pandora.js") != null);
	}

	/** The engine's setParameters for an account on the stand-in, waiting for its list. */
	public void login(String openId, String token) {
		ActiveManager.setParameters(APP_ID, openId, token, "qq", "1", "2", "1");
		LocalServer.await(() -> ShadowJNINetWork.calls.stream().anyMatch(c -> c.startsWith("getActList")));
		LocalServer.await(() -> callbacks().stream().anyMatch(c -> c.contains("redPoint")));
	}

	/** What the SDK handed the engine's callback, in order. */
	public static List<String> callbacks() {
		List<String> got = new ArrayList<>();
		for (String call : new ArrayList<>(ShadowNative.calls)) {
			if (call.startsWith("setPandoraCallBack:")) {
				got.add(call.substring("setPandoraCallBack:".length()));
			}
		}
		return got;
	}

	/** The activity dialog on the game screen, or null. */
	public ActiveDialog dialog() {
		return find(game.get().getWindow().getDecorView(), ActiveDialog.class);
	}

	public static <T> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The titles of the list rows the dialog shows. */
	public List<String> rowTitles() {
		return rowTitles(dialog());
	}

	public List<String> rowTitles(ActiveDialog dialog) {
		ListView list = (ListView) dialog.findViewById(com.tencent.feiji.R.id.active_list);
		list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 320, 2000);
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			titles.add(((TextView) list.getChildAt(i).findViewById(com.tencent.feiji.R.id.text_content)).getText().toString());
		}
		return titles;
	}

	@Override
	public void close() {
		game.pause().stop().destroy();
		LocalServer.await(() -> true);
		server.close();
	}
}
