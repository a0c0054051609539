/*
 * Robolectric tests of the start screen. They cover the consent dialog on first launch, the
 * decline dialog and its way back, the four policy links, and the intro video. The video leads to
 * MainActivity on completion, on error or after a fallback timer. A "crash" flag in the "videoLog"
 * preferences is set before playback and cleared on a normal end or a pause. If it is still set,
 * the next launch skips the video.
 */
package com.tencent.feiji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import android.widget.VideoView;

import com.tencent.msdk.api.WGPlatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FinalActivityTest {
	private final List<ActivityController<FinalActivity>> launched = new ArrayList<>();

	@Before
	public void newProcess() {
		// Static state survives between tests in one JVM, so both values are reset to what a fresh
		// process would have.
		FinalActivity.b_static_FinishPlay = false;
		WGPlatform.sensitiveInfo = null;
	}

	@After
	public void stopTimers() {
		for (ActivityController<FinalActivity> c : launched) {
			c.pause();
		}
	}

	private FinalActivity launch() {
		// setup() runs create, start, resume and visible, so the consent dialog is already showing
		// when this returns.
		ActivityController<FinalActivity> c = Robolectric.buildActivity(FinalActivity.class).setup();
		launched.add(c);
		return c.get();
	}

	private static TextView text(Dialog dialog, int id) {
		return (TextView) dialog.getWindow().findViewById(id);
	}

	private static boolean crashFlag() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("videoLog", Context.MODE_PRIVATE)
				.getBoolean("crash", false);
	}

	/** The activities started since the last call, in order, by class name or action and data. */
	private static List<String> started() {
		List<String> names = new ArrayList<>();
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		// Entries come back newest first, hence the insertion at the front. Reading them also
		// drains the queue, which is why tests call started() once to discard earlier starts.
		for (Intent i; (i = app.getNextStartedActivity()) != null; ) {
			// Link intents are implicit and have no component, so they are named by action and
			// data instead.
			names.add(0, i.getComponent() == null ? i.getAction() + " " + i.getData() : i.getComponent().getClassName());
		}
		return names;
	}

	private static ShadowVideoView agreeAndPlay(FinalActivity activity) {
		// Agreeing is what starts playback, so it must happen before the video view is read.
		text(ShadowDialog.getLatestDialog(), R.id.tv_agree).performClick();
		VideoView video = activity.findViewById(R.id.VideoView01);
		return shadowOf(video);
	}

	@Test
	public void firstLaunchAskesConsentAndAgreeingSavesItHandsOnTheInfoAndPlaysTheVideo() {
		FinalActivity activity = launch();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("用户协议与隐私政策", text(dialog, R.id.tv_title).getText().toString());
		assertEquals("不同意", text(dialog, R.id.tv_cancel).getText().toString());
		assertEquals("同意", text(dialog, R.id.tv_agree).getText().toString());
		// Before agreement the static check still reports a first start.
		assertTrue(FinalActivity.WSCheckIsFirstEnterApp());

		ShadowVideoView video = agreeAndPlay(activity);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFirstEnterApp());
		// The message argument shows the actual value if the check fails. The info is a JSON
		// object whose first key is AndroidID, and its Imei is empty here.
		assertTrue(WGPlatform.sensitiveInfo, WGPlatform.sensitiveInfo.startsWith("{\"AndroidID\":"));
		assertTrue(WGPlatform.sensitiveInfo.contains("\"Imei\":\"\""));
		assertEquals("android.resource://com.tencent.feiji/2131099649", video.getVideoPath());
		assertTrue(activity.videoView.isPlaying());
		// The flag is written before playback begins, so a crash during the video leaves it set.
		assertTrue("flag set before playback", crashFlag());

		launch();
		// A second launch shows no new dialog, so the latest dialog is still the first one.
		assertEquals("a later launch asks no more", dialog, ShadowDialog.getLatestDialog());
		assertFalse(FinalActivity.WSCheckIsFirstEnterApp());
	}

	@Test
	public void disagreeingOpensTheSecondDialogWhoseBackButtonBringsTheFirstAgain() {
		FinalActivity activity = launch();
		Dialog first = ShadowDialog.getLatestDialog();
		text(first, R.id.tv_cancel).performClick();
		Dialog second = ShadowDialog.getLatestDialog();
		assertFalse(first.isShowing());
		assertEquals("提示", text(second, R.id.tsv_title).getText().toString());
		assertEquals("不用了", text(second, R.id.tsv_cancel).getText().toString());
		assertEquals("上一步", text(second, R.id.tsv_agree).getText().toString());

		// The second dialog's back button reopens the consent dialog without saving consent.
		text(second, R.id.tsv_agree).performClick();
		Dialog again = ShadowDialog.getLatestDialog();
		assertFalse(second.isShowing());
		assertTrue(again.isShowing());
		assertEquals("用户协议与隐私政策", text(again, R.id.tv_title).getText().toString());
		assertTrue("consent not saved", activity.isFirstEnterApp());
	}

	@Test
	public void eachLinkInBothDialogsCoversItsWholeTitleAndOpensItsOwnUrl() {
		launch();
		// Both dialogs' body texts are checked the same way: the first here, and the second after
		// declining.
		assertLinks(text(ShadowDialog.getLatestDialog(), R.id.tv_1));
		text(ShadowDialog.getLatestDialog(), R.id.tv_cancel).performClick();
		assertLinks(text(ShadowDialog.getLatestDialog(), R.id.tsv_1));
	}

	private static void assertLinks(TextView body) {
		Spanned spanned = (Spanned) body.getText();
		List<String> titles = new ArrayList<>();
		// Drains earlier starts so that only starts caused by link clicks are counted.
		started();
		for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
			// Each span must cover the whole bracketed title, brackets included.
			titles.add(spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString());
			// Calling onClick directly fires the link's intent without a touch event.
			link.onClick(body);
		}
		assertEquals(List.of("《腾讯游戏用户协议》", "《腾讯游戏隐私保护指引》", "《腾讯游戏儿童隐私保护指引》", "《第三方信息共享清单》"), titles);
		// The URLs must be opened in the same order as the titles above.
		assertEquals(List.of("android.intent.action.VIEW https://game.qq.com/contract.shtml",
				"android.intent.action.VIEW https://rule.tencent.com/rule/preview/b84954e2-7474-4337-8a22-5e739fd59d7d",
				"android.intent.action.VIEW https://game.qq.com/privacy_guide_children.shtml",
				"android.intent.action.VIEW https://rule.tencent.com/rule/preview/537e891c-f455-43d6-afb2-9c533d5034e8"), started());
	}

	@Test
	public void videoCompletionLeadsToTheGameOnceAndClearsTheFlag() {
		FinalActivity activity = launch();
		ShadowVideoView video = agreeAndPlay(activity);
		started();
		// Completion fires twice, yet exactly one MainActivity start must result.
		video.getOnCompletionListener().onCompletion(null);
		video.getOnCompletionListener().onCompletion(null);
		assertEquals(List.of(MainActivity.class.getName()), started());
		assertTrue(activity.isFinishing());
		// A normal end of the video clears the flag.
		assertFalse(crashFlag());
	}

	@Test
	public void aVideoErrorLeadsToTheGameAndKeepsTheFlagSoTheNextLaunchSkipsTheVideo() {
		FinalActivity activity = launch();
		ShadowVideoView video = agreeAndPlay(activity);
		started();
		// An error also fires twice and must likewise start the game only once.
		video.getOnErrorListener().onError(null, 1, 0);
		video.getOnErrorListener().onError(null, 1, 0);
		assertEquals(List.of(MainActivity.class.getName()), started());
		// Pausing by hand after an error must leave the flag set, unlike pausing during playback.
		activity.onPause();
		assertTrue(crashFlag());

		FinalActivity.b_static_FinishPlay = false;
		FinalActivity next = launch();
		// With the flag set, the next launch creates no video view and goes straight to the game.
		assertNull("no video on the next launch", next.findViewById(R.id.VideoView01));
		assertEquals(List.of(MainActivity.class.getName()), started());
		assertTrue(next.isFinishing());
	}

	@Test
	public void pausingWhilePlayingClearsTheFlag() {
		FinalActivity activity = launch();
		agreeAndPlay(activity);
		activity.onPause();
		assertFalse(crashFlag());
	}

	@Test
	public void withoutCompletionOrErrorTheFallbackLeadsToTheGameAfterTenSeconds() throws Exception {
		FinalActivity activity = launch();
		agreeAndPlay(activity);
		started();
		// A real sleep, because the fallback runs on wall-clock time: after 9 s nothing may have
		// started yet.
		Thread.sleep(9000);
		assertEquals(List.of(), started());
		long end = System.currentTimeMillis() + 5000;
		List<String> seen = new ArrayList<>();
		// Polls for up to 5 more seconds, idling the main looper so the timer's posted work runs,
		// so the start must come between about 9 and 14 s.
		while (seen.isEmpty() && System.currentTimeMillis() < end) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
			seen.addAll(started());
		}
		assertEquals(List.of(MainActivity.class.getName()), seen);
		assertTrue(activity.isFinishing());
	}
}
