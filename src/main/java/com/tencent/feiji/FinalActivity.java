/*
 * Launch screen that first asks the user to accept the user terms and privacy rules, then plays a
 * bundled intro video before handing over to MainActivity. onCreate reads a stored flag: without a
 * prior agreement it shows a modal dialog, and refusing opens a second prompt that can go back to
 * the first or close the app; after agreement, or on later launches, enterView runs. enterView
 * skips the video if a stored flag says the last playback hit an error or never reached completion
 * or a pause, or if the intro already ran in this process. Otherwise completion, error or a
 * ten-second timer starts MainActivity, and the shared bHasStartNewActivity flag lets only the
 * first of them do so.
 */
package com.tencent.feiji;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.tencent.msdk.api.WGPlatform;

import java.util.Timer;
import java.util.TimerTask;

public class FinalActivity extends Activity {

	/**
	 * Set from stored preferences in handleFirstEnterApp and read through WSCheckIsFirstEnterApp.
	 * saveFirstEnterApp does not reset it, so it keeps its onCreate value for the rest of the
	 * process.
	 */
	public static boolean bFirstEnterApp = false;

	/**
	 * Key in the "firstEnter" preferences; the stored int becomes 1 once the user agrees.
	 */
	private static String SP_IS_FIRST_ENTER_APP = "SP_IS_FIRST_ENTER_APP";

	/**
	 * Holds the intent from the latest onCreate; onNewIntent updates only the activity's own
	 * intent, not this field.
	 */
	public static Intent save_intent = null;
	/**
	 * Static, so it outlives this activity: once any path has started MainActivity, a later
	 * enterView in the same process goes straight there without playing the video.
	 */
	public static boolean b_static_FinishPlay = false;

	/**
	 * This class never assigns these two; their text goes unquoted into the info string sent when
	 * the user agrees.
	 */
	public static String ANDROID_ID = "";
	public static String BUILD_MODEL = "";

	/**
	 * The builder and dialog are kept in static fields so the button listeners can cancel the
	 * current dialog; each call to startDialog or showSecondDialog overwrites them.
	 */
	private static AlertDialog.Builder firstdialogBuilder = null;
	private static AlertDialog firstdialog = null;

	private static AlertDialog.Builder seconddialogBuilder = null;
	private static AlertDialog seconddialog = null;

	/**
	 * Stays null until playVideoView runs, which is why onPause and onResume check it.
	 */
	public MyVideoView videoView = null;
	public Context VideoContext;
	/**
	 * Set on a playback error so that onPause cannot clear the stored crash flag afterwards.
	 */
	public boolean bCatchError = false;
	/**
	 * One-shot guard shared by the timer, the error listener, the completion listener and the
	 * crash branch, so MainActivity is started and finish called at most once.
	 */
	public boolean bHasStartNewActivity = false;

	Timer timer = null;

	/**
	 * The dialog layout is set first; if the video plays, playVideoView replaces it with the video
	 * layout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialog);
		VideoContext = this;
		
		save_intent = this.getIntent();

		// On a first launch this only shows the dialog; the intro is reached later, through the
		// agree button.
		handleFirstEnterApp();

	} // end of onCreate

	/**
	 * Chooses between going straight to MainActivity and playing the intro. Called from
	 * handleFirstEnterApp on later launches and from the agree button on the first one.
	 */
	void enterView() {
		if (b_static_FinishPlay) {
			Log.e("qtx intent", "b_static_FinishPlay == true");
			Intent it = new Intent(VideoContext, MainActivity.class);
			// Paired with the finish override, which also sets zero transitions, so the hand-over
			// happens without animation.
			it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivity(it);
			finish();
		} else {
			Log.e("qtx intent", "init");

			// True means the previous playback set the flag and never cleared it, for example
			// because the process ended during the video, so the video is skipped this time.
			boolean bCrash = getVideoLog();
			if (!bCrash) {
				Log.e("qtx bCrash", "false");

				timer = new Timer();
				// Ten-second fallback in case neither completion nor error arrives. The task runs
				// on the Timer's own background thread and hands its work to the main thread.
				timer.schedule(new TimerTask() {

					@Override
					public void run() {
						Log.e("qtx ", "runTimer");
						// Handed to the main thread, where completion and error check the same
						// flag, so only one of them starts MainActivity.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (!bHasStartNewActivity) {
									bHasStartNewActivity = true;
									b_static_FinishPlay = true;
									startActivity(new Intent(VideoContext, MainActivity.class));
									finish();
								}
							}
						});
					}
				}, 10000);

				// Marked as crashed before playback starts, and committed synchronously. If the
				// process dies mid-video, the flag stays true; only completion or a pause while
				// playing sets it back to false.
				setVideoLog(true);
				playVideoView();
			} else {
				// Skipping playback here also means no timer is scheduled; MainActivity starts
				// right away.
				Log.e("qtx bCrash", "true");
				if (!bHasStartNewActivity) {
					bHasStartNewActivity = true;
					b_static_FinishPlay = true;
					startActivity(new Intent(VideoContext, MainActivity.class));
					finish();
				}
			}
		}
	}
	
	/**
	 * Cancelling discards the pending ten-second task, and nulling the field makes repeat calls
	 * harmless. onResume never reschedules it, so after a pause only completion or error ends the
	 * video.
	 */
	void stopTimer() {
		if (null != timer) {
			Log.e("qtx ", "stopTimer");
			timer.cancel();
			timer = null;
		}
	}

	void playVideoView() {
		// Swaps the dialog layout for the video layout, so the VideoView only exists after this
		// call.
		setContentView(R.layout.activity_final);

		videoView = (MyVideoView) findViewById(R.id.VideoView01);

		Log.e("qtxTest", this.getPackageName());
		// Builds an android.resource URI from the package name and the numeric id of the raw intro
		// resource.
		String str = "android.resource://" + this.getPackageName() + "/" + R.raw.intro;
		videoView.setVideoPath(str);
		videoView.start();

		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				Log.e("qtxVideo onError", "what = " + what + ", extra = " + extra);
				stopTimer();
				// The flag stays true after an error, so the next launch skips the video.
				setVideoLog(true);
				bCatchError = true;
				if (!bHasStartNewActivity) {
					bHasStartNewActivity = true;
					b_static_FinishPlay = true;
					startActivity(new Intent(VideoContext, MainActivity.class));
					finish();
				}
				// Returning false reports the error as not handled by this listener.
				return false;
			}
		});
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				Log.e("qtxVideo", "finished");
				stopTimer();
				// A full playback clears the flag, so the next launch plays the video again.
				setVideoLog(false);
				if (!bHasStartNewActivity) {
					bHasStartNewActivity = true;
					b_static_FinishPlay = true;
					startActivity(new Intent(VideoContext, MainActivity.class));
					finish();
				}
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		stopTimer();
		
		if (null != videoView) {
			// isPlaying is read before pause(), because after pausing it would report false and
			// the flag would stay true.
			if (!bCatchError && videoView.isPlaying()) {
				setVideoLog(false);
			}
			videoView.pause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (null != videoView)
			videoView.start();
	}

	@Override
	public void finish() {

		super.finish();
		overridePendingTransition(0, 0);
	}

	boolean getVideoLog() {
		// A missing "crash" key reads as false, so the first launch that reaches enterView plays
		// the video.
		SharedPreferences sp = getSharedPreferences("videoLog", MODE_PRIVATE);
		return sp.getBoolean("crash", false);
	}

	void setVideoLog(boolean bCrash) {
		SharedPreferences sp = getSharedPreferences("videoLog", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("crash", bCrash);
		// commit writes to disk before returning, so the value survives even if the process dies
		// during the video.
		editor.commit();
	}

	@Override
	protected void onNewIntent(Intent intent) {

		Log.e("qtx onNewIntent ", "FinalActivity");

		super.onNewIntent(intent);

		this.setIntent(intent);
	}

	/*---------------------用户协议与隐私逻辑----------------------*/
	public boolean isFirstEnterApp() {
		// Any stored value other than 1, including the default 0 when nothing was saved, counts as
		// a first entry.
		SharedPreferences sp = this.getSharedPreferences("firstEnter", Context.MODE_PRIVATE);
		int iFirst = sp.getInt(SP_IS_FIRST_ENTER_APP, 0);

		Log.e("jdoe", "iFirst enter " + iFirst);

		if (iFirst == 1) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Called only from the agree button; afterwards isFirstEnterApp returns false on every launch.
	 */
	public void saveFirstEnterApp() {
		SharedPreferences sp = this.getSharedPreferences("firstEnter", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();

		editor.putInt(SP_IS_FIRST_ENTER_APP, 1);
		editor.commit();

		Log.e("jdoe", "saveFirstEnterApp");
	}

	private void handleFirstEnterApp() {

		Log.e("jdoe", "handleFirstEnterApp");

		// Captured once per onCreate, so a dialog still on screen has not changed it yet.
		bFirstEnterApp = isFirstEnterApp();
		if (bFirstEnterApp) {
			startDialog();
		} else {
			enterView();

		}
	}

	// --------------------------------------- Access function
	// -------------------

	/**
	 * WSCheckIsFirstEnterApp
	 *
	 * @return boolean true表示当前app可能是首次进入(用户还没有点击同意按钮)
	 */
	public static boolean WSCheckIsFirstEnterApp() {
		// Reports the value captured in the latest onCreate, or false if no onCreate has run in
		// this process.
		return bFirstEnterApp;
	}

	// ---------------------------------- Utils function
	// ----------------------
	private void startDialog() {

		// Builds and shows a new consent dialog on each call, including when the second dialog's
		// back button reopens it. The window content is replaced only after show(), and the views
		// are looked up from that window.
		firstdialogBuilder = new AlertDialog.Builder(this);

		firstdialog = firstdialogBuilder.create();
		firstdialog.show();

		// Back presses do not close the dialog, so only its two buttons can end it.
		firstdialog.setCancelable(false);

		Log.e("jdoe", "startDialog");

		Window window = firstdialog.getWindow();
		if (window != null) {
			Log.e("jdoe", "startDialog true");
			window.setContentView(R.layout.activity_dialog);

			window.setGravity(Gravity.CENTER);
			window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

			WindowManager.LayoutParams wl = window.getAttributes();
			wl.width = WindowManager.LayoutParams.MATCH_PARENT;
			// Assigns the flags instead of OR-ing them in, leaving dim-behind as the only window
			// flag.
			wl.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			wl.dimAmount = 0.5f;
			window.setAttributes(wl);

			TextView textView = (TextView) window.findViewById(R.id.tv_1);
			TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
			TextView tv_agree = (TextView) window.findViewById(R.id.tv_agree);
			TextView tv_title = (TextView) window.findViewById(R.id.tv_title);

			tv_cancel.setText("不同意");
			tv_agree.setText("同意");
			tv_title.setText("用户协议与隐私政策");

  			// The earlier sentences name the documents without 《》 brackets, so the first 《 is in
  			// the last sentence, and the span offsets below depend on that exact wording.
  			String str = "在您使用我们（腾讯）服务前，请您务必审慎阅读、充分理解腾讯游戏用户协议、隐私保护指引和儿童隐私保护指引的各条款。同时，您应特别注意前述协议中免除或者限制我们责任的条款、对您权利进行限制的条款、约定争议解决方式和司法管辖的条款。如您已详细阅读并同意以上条款，请点击“同意”开始使用我们的服务。尊敬的用户，您需要详细阅读并同意《腾讯游戏用户协议》，《腾讯游戏隐私保护指引》和《腾讯游戏儿童隐私保护指引》和《第三方信息共享清单》，才可进入游戏哦。 ";
			textView.setText(str);

			// Refusing does not save anything; it only swaps this dialog for the second prompt.
			tv_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					firstdialog.cancel();
					showSecondDialog();
				}
			});

			// Stores the agreement before enterView so isFirstEnterApp reports false from now on;
			// enterView may already have finished the activity by the time the dialog is
			// cancelled.
			tv_agree.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					saveFirstEnterApp();
					enterView();
					firstdialog.cancel();

					// Builds a JSON-like text with four keys for WGPlatform.WGSetSensitiveInfo;
					// the WiFi MAC and IMEI values are always empty strings.
					String extraInfo = "{" + "\"" + "AndroidID" + "\"" + ":" + ANDROID_ID + ", "
							+ "\"" + "WiFiMacAddress" + "\"" + ":" + "\"\"" + ", "
							+ "\"" + "Model" + "\"" + ":" + BUILD_MODEL + ", "
							+ "\"" + "Imei" + "\"" + ":" + "\"\"" + "}";
					WGPlatform.WGSetSensitiveInfo(extraInfo);

				}
			});

			// 超链接添加
			SpannableStringBuilder style = new SpannableStringBuilder();
			// 设置文字
			style.append(str);

			// Each span starts at a 《 and covers the whole title, brackets included. The first
			// title is 8 characters plus 2 brackets, so index + 10 is its end.
			int index = str.indexOf("《");
			style.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {//单击响应

					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					Uri contentUrl = Uri.parse("https://game.qq.com/contract.shtml");
					intent.setData(contentUrl);
					startActivity(intent);
				}

				@Override
				public void updateDrawState(TextPaint ds) {//给文字添加下划线
					super.updateDrawState(ds);
					ds.setColor(Color.BLUE);
					ds.setUnderlineText(true);
				}
			}, index, index + 10, 0);

			// Skips the closing 》 and the comma after it, landing on the next 《; that title is 10
			// characters plus brackets, so 12.
			index += 11;
			style.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {//单击响应

					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					Uri contentUrl = Uri.parse("https://rule.tencent.com/rule/preview/b84954e2-7474-4337-8a22-5e739fd59d7d");
					intent.setData(contentUrl);
					startActivity(intent);
				}

				@Override
				public void updateDrawState(TextPaint ds) {//给文字添加下划线
					super.updateDrawState(ds);
					ds.setColor(Color.BLUE);
					ds.setUnderlineText(true);
				}
			}, index, index + 12, 0);

			// Skips 》 and the single linking character; the third title is 12 characters plus
			// brackets, giving index + 14.
			index += 13;
			style.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {//单击响应
					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					Uri contentUrl = Uri.parse("https://game.qq.com/privacy_guide_children.shtml");
					intent.setData(contentUrl);
					startActivity(intent);
				}

				@Override
				public void updateDrawState(TextPaint ds) {//给文字添加下划线
					super.updateDrawState(ds);
					ds.setColor(Color.BLUE);
					ds.setUnderlineText(true);
				}
			}, index, index + 14, 0);

			// The last title comes from lastIndexOf, not from further steps; it is 9 characters
			// plus brackets, giving 11.
			int indexThird = str.lastIndexOf("《");
			style.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {//单击响应
					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					Uri contentUrl = Uri.parse("https://rule.tencent.com/rule/preview/537e891c-f455-43d6-afb2-9c533d5034e8");
					intent.setData(contentUrl);
					startActivity(intent);
				}

				@Override
				public void updateDrawState(TextPaint ds) {//给文字添加下划线
					super.updateDrawState(ds);
					ds.setColor(Color.BLUE);
					ds.setUnderlineText(true);
				}
			}, indexThird, indexThird + 11, 0);

			//  设置响应
			textView.setMovementMethod(LinkMovementMethod.getInstance());
			// Without LinkMovementMethod the ClickableSpans would draw but not react to taps;
			// setting the spannable text replaces the plain text set earlier.
			textView.setText(style, TextView.BufferType.SPANNABLE);
		}
	}

	private void showSecondDialog() {

		// Prompt shown after refusal, built the same way as the first dialog from its own layout.
		// Both touching outside and back presses are disabled, so only its buttons close it.
		seconddialogBuilder = new AlertDialog.Builder(this);

		seconddialog = seconddialogBuilder.create();
		seconddialog.show();

		seconddialog.setCanceledOnTouchOutside(false);
		seconddialog.setCancelable(false);

		Log.e("jdoe", "showSecondDialog");

		Window window = seconddialog.getWindow();
		if (window != null) {
			Log.e("jdoe", "showSecondDialog true");
			window.setContentView(R.layout.activity_second_dialog);


			window.setGravity(Gravity.CENTER);
			window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

			WindowManager.LayoutParams wl = window.getAttributes();
			wl.width = WindowManager.LayoutParams.MATCH_PARENT;
			wl.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			wl.dimAmount = 0.5f;
			window.setAttributes(wl);

			TextView textView = (TextView) window.findViewById(R.id.tsv_1);
			TextView tv_cancel = (TextView) window.findViewById(R.id.tsv_cancel);
			TextView tv_agree = (TextView) window.findViewById(R.id.tsv_agree);
			TextView tv_title = (TextView) window.findViewById(R.id.tsv_title);

			View view1 = window.findViewById(R.id.sview_1);
			View view2 = window.findViewById(R.id.sview_2);

			// Paints the two divider views in the second layout light gray.
			view1.setBackground(new ColorDrawable(Color.LTGRAY));
			view2.setBackground(new ColorDrawable(Color.LTGRAY));

			tv_cancel.setText("不用了");
			tv_agree.setText("上一步");
			tv_title.setText("提示");

			// This text is the same as the final sentence of the first dialog, without its
			// trailing space, so the same offsets find the same four titles.
			String str = "尊敬的用户，您需要详细阅读并同意《腾讯游戏用户协议》，《腾讯游戏隐私保护指引》和《腾讯游戏儿童隐私保护指引》和《第三方信息共享清单》，才可进入游戏哦。";
			textView.setText(str);

			tv_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Sends the user to the home screen, then System.exit ends the process.
					// Agreement is not saved, so the next launch asks again.
					seconddialog.cancel();

					// finish app
					Intent intent = new Intent(Intent.ACTION_MAIN);
					intent.addCategory(Intent.CATEGORY_HOME);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //如果是服务里调用，必须加入new task标识
					startActivity(intent);
					System.exit(0);
				}
			});

			tv_agree.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Builds a fresh first dialog before cancelling this one, so a dialog is on
					// screen at every moment.
					startDialog();
					seconddialog.cancel();
				}
			});

			// 超链接添加
			SpannableStringBuilder style = new SpannableStringBuilder();
			// 设置文字
			style.append(str);

			// Same offset steps as in startDialog: 10, skip 11, 12, skip 13, 14, then 11 from the
			// last 《.
			int index = str.indexOf("《");
			style.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {//单击响应

					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					Uri contentUrl = Uri.parse("https://game.qq.com/contract.shtml");
					intent.setData(contentUrl);
					startActivity(intent);
				}

				@Override
				public void updateDrawState(TextPaint ds) {//给文字添加下划线
					super.updateDrawState(ds);
					ds.setColor(Color.BLUE);
					ds.setUnderlineText(true);
				}
			}, index, index + 10, 0);

			index += 11;
			style.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {//单击响应

					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					Uri contentUrl = Uri.parse("https://rule.tencent.com/rule/preview/b84954e2-7474-4337-8a22-5e739fd59d7d");
					intent.setData(contentUrl);
					startActivity(intent);
				}

				@Override
				public void updateDrawState(TextPaint ds) {//给文字添加下划线
					super.updateDrawState(ds);
					ds.setColor(Color.BLUE);
					ds.setUnderlineText(true);
				}
			}, index, index + 12, 0);

			index += 13;
			style.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {//单击响应
					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					Uri contentUrl = Uri.parse("https://game.qq.com/privacy_guide_children.shtml");
					intent.setData(contentUrl);
					startActivity(intent);
				}

				@Override
				public void updateDrawState(TextPaint ds) {//给文字添加下划线
					super.updateDrawState(ds);
					ds.setColor(Color.BLUE);
					ds.setUnderlineText(true);
				}
			}, index, index + 14, 0);

			int indexThird = str.lastIndexOf("《");
			style.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {//单击响应
					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					Uri contentUrl = Uri.parse("https://rule.tencent.com/rule/preview/537e891c-f455-43d6-afb2-9c533d5034e8");
					intent.setData(contentUrl);
					startActivity(intent);
				}

				@Override
				public void updateDrawState(TextPaint ds) {//给文字添加下划线
					super.updateDrawState(ds);
					ds.setColor(Color.BLUE);
					ds.setUnderlineText(true);
				}
			}, indexThird, indexThird + 11, 0);

			//  设置响应
			textView.setMovementMethod(LinkMovementMethod.getInstance());
			// Again LinkMovementMethod is what makes the four titles respond to taps.
			textView.setText(style, TextView.BufferType.SPANNABLE);
		}
	}

	/**
	 * Each call resets a new Configuration to defaults and applies it to the resources, so text
	 * keeps the default font scale whatever the system setting is.
	 */
	@Override
	public Resources getResources() {//禁止字体随着系统字体大小修改
		Resources res = super.getResources();
		Configuration config=new Configuration();
		config.setToDefaults();
		res.updateConfiguration(config,res.getDisplayMetrics());
		return res;

	}
}
