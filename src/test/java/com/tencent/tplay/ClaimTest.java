/*
 * Checks the reward-claim flow of the activity dialog: a single claim, a refused claim, rows that
 * only jump, a claim without network, claim-all and its error path, the loading spinner, and a
 * kick-out. open() logs in and waits for the four channel-1 rows. Claims are observed through the
 * recorded native calls, counted by count(), and through the callbacks handed to the game, whose
 * last entry lastCallback() returns. failedText() waits for the failure dialog and reads its
 * message.
 */
package com.tencent.tplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.feiji.R;
import com.tencent.tplay.controller.ActiveDataController;
import com.tencent.tplay.view.ActiveDialog;
import com.tencent.tplay.view.ActiveDialogUtil;
import com.tencent.tplay.view.ActiveFailedDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.ShadowJNINetWork;
import testing.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ClaimTest {
	/**
	 * Callbacks the game receives after a claim succeeds or fails.
	 */
	private static final String SUCCESS = "{\"content\":{\"state\":\"success\"},\"type\":\"getitem\"}";
	private static final String FAILED = "{\"content\":{\"state\":\"failed\"},\"type\":\"getitem\"}";

	private static ActiveDialog open(SdkSession s) {
		s.login("player-one", "token-one");
		ActiveManager.showActiveDialog();
		LocalServer.await(() -> s.dialog() != null && s.rowTitles().size() == 4);
		return s.dialog();
	}

	private static View claimButton(ActiveDialog dialog, int row) {
		ListView list = (ListView) dialog.findViewById(R.id.active_list);
		return list.getChildAt(row).findViewById(R.id.btn_lingqu);
	}

	private static int count(String call) {
		// Matching on name plus a colon keeps count("attendAct") from also counting attendActAll
		// calls, since "attendActAll:" does not start with "attendAct:".
		return (int) ShadowJNINetWork.calls.stream().filter(c -> c.startsWith(call + ":")).count();
	}

	private static String lastCallback() {
		List<String> got = SdkSession.callbacks();
		return got.get(got.size() - 1);
	}

	/** The message of the failed dialog on screen. */
	private static String failedText() {
		// The failure dialog appears only after the claim completes, so this waits for it to be
		// the newest dialog and showing before reading the text.
		LocalServer.await(() -> ShadowDialog.getLatestDialog() instanceof ActiveFailedDialog
				&& ShadowDialog.getLatestDialog().isShowing());
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.ams_failed_text)).getText().toString();
	}

	@Test
	public void claimingOneRewardShowsTheSuccessWithItsPrizeAndFetchesTheListAgain() throws Exception {
		try (SdkSession s = new SdkSession(SdkSession.SWITCH_ON)) {
			ActiveDialog dialog = open(s);
			// List fetches made before the claim, so a later refetch shows up as a higher count.
			int lists = count("getActList");
			View button = claimButton(dialog, 0);
			button.performClick();
			// Two clicks must still produce exactly one attendAct call, carrying activity 1001 and
			// flow 501.
			button.performClick();
			ActiveDialogUtil util = ActiveDialogUtil.getInstance();
			assertTrue("loading shows", util.activeLoading.isShowing());
			LocalServer.await(() -> count("attendAct") == 1);
			String request = ShadowJNINetWork.calls.stream().filter(c -> c.startsWith("attendAct:")).findFirst().get();
			assertTrue(request, request.contains("\"iActivityId\":\"1001\"") && request.contains("\"iFlowId\":\"501\""));

			LocalServer.await(() -> util.activeSuccessDialog != null && util.activeSuccessDialog.isShowing());
			assertFalse(util.activeLoading.isShowing());
			// On success the claimed flow's show_type becomes 2, the loading box is gone, and
			// SUCCESS reaches the game.
			assertEquals(2, ActiveDataController.getInstance().actListMap.get("1001").getFlow_list().get(0).getShow_type());
			assertTrue(SdkSession.callbacks().contains(SUCCESS));
			LocalServer.await(() -> count("getActList") > lists);
			assertEquals(1, count("attendAct"));
			LinearLayout caption = (LinearLayout) util.activeSuccessDialog.findViewById(R.id.ams_ll);
			ImageView prize = (ImageView) caption.getChildAt(1);
			// The prize image is the caption's second child and gets its drawable later, so the
			// test waits for it before checking visibility.
			LocalServer.await(() -> prize.getDrawable() != null);
			assertEquals(View.VISIBLE, prize.getVisibility());

			View body = util.activeSuccessDialog.findViewById(R.id.success_dialog);
			// A touch-down on the success dialog's body must dismiss it.
			body.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
			assertFalse(util.activeSuccessDialog.isShowing());
		}
	}

	@Test
	public void aClaimTheServerRefusesShowsItsMessage() throws Exception {
		try (SdkSession s = new SdkSession(SdkSession.SWITCH_ON)) {
			ActiveDialog dialog = open(s);
			// The list on screen is older than the server's: the second row looks claimable.
			ActiveDataController.getInstance().dataMap.get("1").get(1).getFlow_list().get(0).setShow_type(1);
			claimButton(dialog, 1).performClick();
			assertEquals("您还未满足领取条件", failedText());
			assertEquals(FAILED, lastCallback());
			ShadowDialog.getLatestDialog().findViewById(R.id.ams_failed_button).performClick();
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
		}
	}

	@Test
	public void unreachedAndJumpStyleRowsHandTheirJumpUrlToTheGame() throws Exception {
		try (SdkSession s = new SdkSession(SdkSession.SWITCH_ON)) {
			ActiveDialog dialog = open(s);
			// Row 1 in channel 1 is not claimable, so its button hands the jump URL to the game as
			// a click instead of claiming.
			claimButton(dialog, 1).performClick();
			assertEquals("{\"content\":{\"url\":\"http://static-host.example/feiji/battle\"},\"type\":\"click\"}", lastCallback());

			dialog.findViewById(R.id.right_button).performClick();
			Thread.sleep(600); // past the double-click interval
			assertEquals(List.of("新版本公告", "限时挑战"), s.rowTitles());
			// Channel 2's first row also hands over its jump URL, and neither row may cause an
			// attendAct call.
			claimButton(dialog, 0).performClick();
			assertEquals("{\"content\":{\"url\":\"http://static-host.example/feiji/notice\"},\"type\":\"click\"}", lastCallback());
			assertEquals(0, count("attendAct"));
		}
	}

	@Test
	public void withoutNetworkAClaimShowsTheCodesOwnMessage() throws Exception {
		try (SdkSession s = new SdkSession(SdkSession.SWITCH_ON)) {
			ActiveDialog dialog = open(s);
			ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// With no active network the click must show the locally written no-network message
			// without any attendAct call.
			shadowOf(cm).setActiveNetworkInfo(null);
			claimButton(dialog, 0).performClick();
			assertEquals("对不起，当前网络不可用", failedText());
			assertEquals(0, count("attendAct"));
		}
	}

	@Test
	public void claimAllGrantsWhatIsClaimableAndThenHasNothingLeft() throws Exception {
		try (SdkSession s = new SdkSession(SdkSession.SWITCH_ON)) {
			ActiveDialog dialog = open(s);
			int lists = count("getActList");
			dialog.findViewById(R.id.get_awards).performClick();
			ActiveDialogUtil util = ActiveDialogUtil.getInstance();
			assertTrue(util.activeLoading.isShowing());
			LocalServer.await(() -> util.activeSuccessDialog != null && util.activeSuccessDialog.isShowing());
			LinearLayout caption = (LinearLayout) util.activeSuccessDialog.findViewById(R.id.ams_ll);
			assertEquals("奖励已发放到邮箱", ((TextView) caption.getChildAt(0)).getText().toString());
			// Claim-all shows a caption-only success: the mail text in the first child and the
			// prize image gone.
			assertEquals(View.GONE, caption.getChildAt(1).getVisibility());
			assertTrue(SdkSession.callbacks().contains(SUCCESS));
			LocalServer.await(() -> count("getActList") > lists
					&& ActiveDataController.getInstance().dataMap.get("1").get(0).getFlow_list().get(0).getShow_type() == 2);

			// After the refresh marks row 0 as show_type 2, a second claim-all must report nothing
			// to claim, leaving one attendActAll call in total.
			dialog.findViewById(R.id.get_awards).performClick();
			assertEquals("对不起，您现在没有可领取的奖励", failedText());
			assertEquals(1, count("attendActAll"));
		}
	}

	@Test
	public void claimAllErrorCodesShowTheirMessages() throws Exception {
		try (SdkSession s = new SdkSession(SdkSession.SWITCH_ON)) {
			ActiveDialog dialog = open(s);
			// With the socket closed, claim-all must show the not-connected message and send
			// FAILED.
			ShadowJNINetWork.CloseSocket();
			dialog.findViewById(R.id.get_awards).performClick();
			assertEquals("网络没有连接成功", failedText());
			assertEquals(FAILED, lastCallback());
		}
	}

	@Test
	public void theLoadingBoxSpinsTwoCirclesUntilStopped() throws Exception {
		try (SdkSession s = new SdkSession(SdkSession.SWITCH_ON)) {
			ActiveDialogUtil util = ActiveDialogUtil.getInstance();
			util.showLoading(s.game.get());
			assertTrue(util.activeLoading.isShowing());
			// Both circle views must carry an animation while the box shows, and stopLoading must
			// hide it.
			assertNotNull(util.activeLoading.findViewById(R.id.ams_dialog_neiyuan).getAnimation());
			assertNotNull(util.activeLoading.findViewById(R.id.ams_dialog_waiyuan).getAnimation());
			util.stopLoading();
			assertFalse(util.activeLoading.isShowing());
		}
	}

	@Test
	public void aKickOutClearsAndClosesTheDialogWithItsMessage() throws Exception {
		try (SdkSession s = new SdkSession(SdkSession.SWITCH_ON)) {
			open(s);
			// kickOut must return true, the failed dialog must show the authorisation message, and
			// the activity dialog must close.
			assertTrue(ShadowJNINetWork.kickOut());
			assertEquals("授权失败，请重新登录", failedText());
			LocalServer.await(() -> s.dialog() == null);
		}
	}
}
