/*
 * Covers the activity SDK end to end through SdkSession, whose constructor takes the switch
 * answer. Topics are login and the TCP connect, the activity list split by channel and kept per
 * account, the dialog's channel tabs, rows, HTML content and links, and the on/off switch. Further
 * tests cover a refused login, calls from a non-main thread, broadcast scoping, and teardown by
 * close, exit and GC. show() polls until a dialog exists, and kept() counts the activities in the
 * kept file. Each test runs inside its own try-with-resources session.
 */
package com.tencent.tplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tencent.feiji.R;
import com.tencent.tplay.controller.ActiveDataController;
import com.tencent.tplay.db.FileUtil;
import com.tencent.tplay.jni.JNINetWork;
import com.tencent.tplay.model.ResponseOnlineMsgInfoModel;
import com.tencent.tplay.network.Config;
import com.tencent.tplay.tool.NetBroadcastAction;
import com.tencent.tplay.view.ActiveDialog;
import com.tencent.tplay.view.ActiveDialogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.ShadowJNINetWork;
import testing.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ActiveManagerTest {
	/**
	 * Titles of the four channel-1 rows, in display order.
	 */
	private static final List<String> DAILY = List.of("每日登录", "击落100架敌机", "周末双倍", "首次充值");

	/**
	 * Polls after showActiveDialog until the session reports a dialog, so callers get it even when
	 * it appears later.
	 */
	private static ActiveDialog show(SdkSession s) {
		ActiveManager.showActiveDialog();
		LocalServer.await(() -> s.dialog() != null);
		return s.dialog();
	}

	/** How many activities the kept file of the current account (OnlineMsgInfo<openid>.txt) holds. */
	private static int kept(SdkSession s) {
		Object kept = FileUtil.readObjectFromFile(s.game.get(), "OnlineMsgInfo");
		// A missing kept object counts as zero activities.
		return kept == null ? 0 : ((ResponseOnlineMsgInfoModel) kept).act_info.size();
	}

	@Test
	public void setParametersConnectsLogsInAndKeepsTheListByChannel() throws Exception {
		try (SdkSession s = new SdkSession(SdkSession.SWITCH_ON)) {
			s.login("player-one", "token-one");
			// This login must set areaid to 4, and the second recorded native call must be the TCP
			// connection.
			assertEquals("4", ActiveManager.userInfor.get("areaid"));
			assertTrue(ShadowJNINetWork.calls.get(1).startsWith("initTcpConnection"));
			ActiveDataController data = ActiveDataController.getInstance();
			// The list splits into channel 1 with 4 rows and channel 2 with 2. The first callback
			// to the game is a red-point notice, and all 6 acts must reach the kept file.
			LocalServer.await(() -> data.dataMap.size() == 2);
			assertEquals(4, data.dataMap.get("1").size());
			assertEquals(2, data.dataMap.get("2").size());
			assertEquals("{\"content\":1,\"type\":\"redPoint\"}", SdkSession.callbacks().get(0));
			LocalServer.await(() -> kept(s) == 6);
		}
	}

	@Test
	public void theDialogShowsChannelsRowsAndContentAndHandsLinksToTheGame() throws Exception {
		try (SdkSession s = new SdkSession(SdkSession.SWITCH_ON)) {
			s.login("player-one", "token-one");
			ActiveDialog dialog = show(s);
			// Channel 1 shows first, with its first row's content in the HTML view.
			assertEquals(DAILY, s.rowTitles());
			TextView content = (TextView) dialog.findViewById(R.id.html_textview);
			assertTrue(content.getText().toString().startsWith("每天登录即可领取金币。"));

			((RadioButton) dialog.findViewById(R.id.right_button)).performClick();
			assertEquals(List.of("新版本公告", "限时挑战"), s.rowTitles());
			ListView list = (ListView) dialog.findViewById(R.id.active_list);
			// Clicking row 1 of channel 2 must swap the content to that activity's text.
			list.performItemClick(list.getChildAt(1), 1, 1);
			assertEquals("活动已结束。", content.getText().toString().trim());

			((RadioButton) dialog.findViewById(R.id.left_button)).performClick();
			assertEquals(DAILY, s.rowTitles());
			Spanned text = (Spanned) content.getText();
			ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
			// The first clickable span must cover the rule link text, and clicking it must hand
			// its URL to the game as a click callback.
			assertEquals("活动规则", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
			links[0].onClick(content);
			List<String> got = SdkSession.callbacks();
			assertEquals("{\"content\":{\"url\":\"http://static-host.example/feiji/rule-1001.html\"},\"type\":\"click\"}",
					got.get(got.size() - 1));
			// Back on channel 1, clicking row 1 replaces the first row's content with its own.
			list.performItemClick(list.getChildAt(1), 1, 1);
			assertTrue(content.getText().toString().startsWith("累计击落100架敌机"));
		}
	}

	/**
	 * Builds one act_info object; rest supplies the style-specific fields after the shared id,
	 * title and style.
	 */
	private static String act(String id, String title, String style, String rest) {
		return "{\"act_id\":\"" + id + "\",\"act_title\":\"" + title + "\",\"act_style\":\"" + style + "\"," + rest + "}";
	}

	@Test
	public void actsWithoutFlowsConditionsOrValuesStillShowAndEveryChannelIsKept() throws Exception {
		try (SdkSession s = new SdkSession(SdkSession.SWITCH_ON)) {
			s.login("player-one", "token-one");
			ActiveDialog dialog = show(s);
			// Shared prefix for a flow list with one flow of show_type 3; each use closes it with
			// a different condition_info.
			String flow = "\"flow_list\":[{\"flow_id\":\"601\",\"show_type\":3,\"condition_info\":";
			// Pushes a new list straight into the data callback. Channel 1 spans acts 0 to 3
			// (begin 0, end 4) and channel 2 spans act 4 alone. The acts have an empty flow list,
			// empty conditions, an empty current value, and a jump style with no flows, and all
			// four in channel 1 must still get rows.
			JNINetWork.dataCallBack("{\"ret\":\"0\",\"act_num\":\"0\",\"chan\":[{\"id\":1,\"begin\":0,\"end\":4},"
					+ "{\"id\":2,\"begin\":4,\"end\":5}],\"act_info\":["
					+ act("2001", "没有奖励", "1", "\"flow_list\":[]") + ","
					+ act("2002", "没有条件", "1", flow + "[]}]") + ","
					+ act("2003", "没有进度", "1", flow + "[{\"cur_val\":\"\",\"obj_val\":\"5\"}]}]") + ","
					+ act("2004", "去看看", "4", "\"jumpurl\":\"http://static-host.example/feiji/go\"") + ","
					+ act("2005", "停服公告", "1", "\"flow_list\":[]") + "]}", JNINetWork.GETACTLIST);
			// Channel 2 shrinking to one act shows the new list has been applied.
			LocalServer.await(() -> ActiveDataController.getInstance().dataMap.get("2").size() == 1);
			assertEquals(List.of("没有奖励", "没有条件", "没有进度", "去看看"), s.rowTitles(dialog));

			ListView list = (ListView) dialog.findViewById(R.id.active_list);
			// The jump-style row's button must hand its jumpurl to the game as a click callback.
			list.getChildAt(3).findViewById(R.id.btn_lingqu).performClick();
			List<String> got = SdkSession.callbacks();
			assertEquals("{\"content\":{\"url\":\"http://static-host.example/feiji/go\"},\"type\":\"click\"}",
					got.get(got.size() - 1));
		}
	}

	@Test
	public void aRefusedLoginShowsItsMessageWhileTheKeptListStillShows() throws Exception {
		try (SdkSession s = new SdkSession(SdkSession.SWITCH_ON)) {
			s.login("player-one", "token-one");
			// The first login's 6 acts must be kept before exit, because the later refused login
			// relies on that file.
			LocalServer.await(() -> kept(s) == 6);
			ActiveManager.exit();
			LocalServer.await(() -> ActiveManagerInner.getAgent() == null);
			ActiveManager.init(s.game.get(), "1.0");
			// Waits for the two image requests made after the fresh init before logging in again.
			LocalServer.await(() -> s.server.requests.stream().filter(r -> r.uri.startsWith("/images/")).count() == 2);

			// A different token and platform give areaid 3. The failed dialog must then show the
			// authorisation message, while channel 1 still holds the kept rows and a new dialog
			// still lists them.
			ActiveManager.setParameters(SdkSession.APP_ID, "player-one", "stale-token", "wx", "1", "2", "1");
			assertEquals("3", ActiveManager.userInfor.get("areaid"));
			LocalServer.await(() -> ActiveDialogUtil.getInstance().failedDialog != null
					&& ActiveDialogUtil.getInstance().failedDialog.isShowing());
			TextView message = (TextView) ActiveDialogUtil.getInstance().failedDialog.findViewById(R.id.ams_failed_text);
			assertEquals("授权失败，请重新登录", message.getText().toString());
			assertEquals(DAILY.size(), ActiveDataController.getInstance().dataMap.get("1").size());
			assertEquals(DAILY, s.rowTitles(show(s)));
		}
	}

	@Test
	public void theSwitchOffKeepsTheDialogHidden() throws Exception {
		// Two switch answers, one with all off and one with only the Android entry off; each must
		// keep the dialog unshown and save the switch as 0.
		for (String off : List.of("{\"all\":\"0\",\"feiji\":\"1\",\"feiji_android\":\"1\"}/* off */",
				"{\"all\":\"1\",\"feiji\":\"1\",\"feiji_android\":\"0\"}/* android off */")) {
			try (SdkSession s = new SdkSession(off)) {
				s.login("player-one", "token-one");
				ActiveManager.showActiveDialog();
				LocalServer.await(() -> true);
				assertNull(off, s.dialog());
				assertEquals(off, "0", FileUtil.getSwitch(s.game.get()));
			}
		}
	}

	@Test
	public void initAndSetParametersFromTheEnginesThreadLogIn() throws Exception {
		try (SdkSession s = new SdkSession(SdkSession.SWITCH_ON)) {
			ActiveManager.exit();
			LocalServer.await(() -> ActiveManagerInner.getAgent() == null);
			// init and setParameters run on a plain thread rather than the main thread; login must
			// still follow, seen as a recorded getActList call naming player-two.
			Thread engine = new Thread(() -> {
				ActiveManager.init(s.game.get(), "1.0");
				ActiveManager.setParameters(SdkSession.APP_ID, "player-two", "token-two", "qq", "1", "2", "1");
			});
			engine.start();
			engine.join();
			LocalServer.await(() -> ShadowJNINetWork.calls.stream().anyMatch(c -> c.startsWith("getActList") && c.contains("player-two")));
		}
	}

	@Test
	public void theSdksBroadcastsStayWithinTheApp() throws Exception {
		try (SdkSession s = new SdkSession(SdkSession.SWITCH_ON)) {
			List<Intent> overheard = new ArrayList<>();
			PackageInfo other = new PackageInfo();
			other.packageName = "com.example.other";
			// A second installed package registers a receiver for the login-data action under its
			// own context; after login that receiver must have heard nothing.
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(other);
			Context app = RuntimeEnvironment.getApplication().createPackageContext(other.packageName, 0);
			app.registerReceiver(new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					overheard.add(intent);
				}
			}, new IntentFilter(NetBroadcastAction.SEND_LOGIN_DATA));
			s.login("player-one", "token-one");
			assertEquals(List.of(), overheard);

			ActiveDialog dialog = show(s);
			// A kick-out message broadcast from the other package must leave the open dialog in
			// place.
			app.sendBroadcast(new Intent(NetBroadcastAction.SETEXITCALLBACK)
					.putExtra(NetBroadcastAction.SETEXITCALLBACK, "{\"ret\":\"-8888\",\"msg\":\"kicked out\"}"));
			LocalServer.await(() -> true);
			assertEquals(dialog, s.dialog());
		}
	}

	@Test
	public void withoutAnAnswerTheSavedSwitchIsUsed() throws Exception {
		// FileUtil.sp is reset and the all-switch is saved as 1 before a session with no switch
		// answer. Showing is retried inside the wait until the daily rows appear.
		FileUtil.sp = null;
		FileUtil.saveSwitch(RuntimeEnvironment.getApplication(), Config.SWITCH_ALL, "1");
		try (SdkSession s = new SdkSession(null)) {
			s.login("player-one", "token-one");
			LocalServer.await(() -> {
				ActiveManager.showActiveDialog();
				return s.dialog() != null;
			});
			assertEquals(DAILY, s.rowTitles());
		}
	}

	@Test
	public void closingRemovesTheDialogAndTheSdkComesBackAfterExitOrGc() throws Exception {
		try (SdkSession s = new SdkSession(SdkSession.SWITCH_ON)) {
			s.login("player-one", "token-one");
			ActiveDialog first = show(s);
			// After the close button hides the dialog, showing again must return the same object;
			// closeActiveDialog hides it as well.
			first.findViewById(R.id.dialog_close_btn).performClick();
			LocalServer.await(() -> s.dialog() == null);

			assertEquals(first, show(s));
			ActiveManager.closeActiveDialog();
			LocalServer.await(() -> s.dialog() == null);

			// After callGC the next show must build a new dialog. After exit, a fresh init and a
			// new login, the daily rows must come back.
			ActiveManager.callGC();
			ActiveDialog afterGc = show(s);
			assertNotSame(first, afterGc);
			ActiveManager.closeActiveDialog();
			LocalServer.await(() -> s.dialog() == null);

			ActiveManager.exit();
			LocalServer.await(() -> ActiveManagerInner.getAgent() == null);
			ActiveManager.init(s.game.get(), "1.0");
			LocalServer.await(() -> s.server.requests.stream().filter(r -> r.uri.startsWith("/images/")).count() == 2);
			s.login("player-one", "token-one");
			assertEquals(DAILY, s.rowTitles(show(s)));
		}
	}
}
