/*
 * Static facade that drives the activity SDK from the host game. init records the activity and, on
 * its UI thread, sets up logging, screen scaling, resources, the image loader and the agent held
 * by ActiveManagerInner. setParameters stores the account in userInfor and passes it to that
 * agent; the dialog calls delegate to it. exit tears everything down and clears mContext, so init
 * must be called again before any later call has an effect.
 */
package com.tencent.tplay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.tencent.pandora.logcollect.ExceptionalLogCollect;
import com.tencent.tplay.agent.ActiveBaseAgent;
import com.tencent.tplay.business.BussinessHandler;
import com.tencent.tplay.callback.RedPointCallback;
import com.tencent.tplay.jni.JNINetWork;
import com.tencent.tplay.model.Report;
import com.tencent.tplay.report.ReportEvent;
import com.tencent.tplay.tool.ActStateConfig;
import com.tencent.tplay.tool.LogReport;
import com.tencent.tplay.tool.Logger;
import com.tencent.tplay.tool.ResGetUtil;
import com.tencent.tplay.tool.ScreenApdaterUtil;

import java.util.HashMap;

import tencent.ieg.mcross.UploadLog;

/**
 * Static entry point. Every public call except callGC runs its work on the UI thread of the
 * activity given to init. Calls made before init is called, or after exit has run, are dropped
 * because mContext is null.
 */
public class ActiveManager {
	public static String SDKVERSION = "1.0.7";
	private static ActiveBaseAgent agent;
	private static Activity mContext;
	private static Handler mainHandler;
	/**
	 * Shared account and version values keyed by fixed strings; init writes "gameappversion",
	 * saveUserCookie writes the account keys, and setParameters reads both back.
	 */
	public static HashMap<String,String> userInfor = new HashMap<String,String>();
	public static RedPointCallback redPointCallback;
	/**
	 * Returns at once; the setup runs later on the UI thread, and a null activity makes the call
	 * do nothing.
	 */
	public static void init(final Activity context, final String gameAppVersion){
		Log.e("ActiveManager", "ActiveManager::init");
		if (context != null) {
			// Set before posting, so calls made right after init, from any thread, are queued
			// behind it instead of being dropped.
			mContext = context;
			context.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					try {
						Log.e("ActiveManager", "ActiveManager::" + gameAppVersion);
						// Set again here, since an exit queued before this init clears it.
						mContext = context;
						try {
							UploadLog.getInstance().init(context);
							ScreenApdaterUtil.getInstance().init(context);
							// ActiveManagerInner.init also creates its agent only when none
							// exists, so a repeated init keeps the current agent.
							if (agent == null) {
								ResGetUtil.init(context);
								ActiveManagerInner.init(context);
								Log.e("ActiveManager", "ActiveManager::agent init");
							}
							// Written on every init; setParameters later hands this value to
							// agent.setParams.
							ActiveManager.userInfor.put("gameappversion", gameAppVersion);
							initImageLoader(context);
						} catch (Exception e) {
							e.printStackTrace();
							ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL,
									e);
						}
					} catch (Exception e) {
						e.printStackTrace();
						ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL,
								e);
					}
				}
			});
		}
	}

	/**
	 * Drops the call if init has not run; with no agent, nothing is stored or reported.
	 */
	public static void setParameters(final String app_id, final String open_id,
			final String access_token, final String acctype, final String area_id,
			final String spartition,final String platid) {
		if (mContext != null) {
			mContext.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					// Closes the native socket and removes queued business tasks first, so work
					// started under the previous account does not go on after the switch.
					JNINetWork.CloseSocket();
					BussinessHandler.getInstance().removeAllTask();
					
					ActiveBaseAgent agent = ActiveManagerInner.getAgent();
					try {
						if (agent != null) {
							// Maps the account type, after trimming, to an area id: "qq" gives "4"
							// and " wx " gives "3"; any other type keeps the caller's area_id. A
							// null acctype throws here and lands in the catch below.
							String areaid = "";
							if("qq".equals(acctype.trim())){
								areaid = "4";
							}else if("wx".equals(acctype.trim())){
								areaid = "3";
							}else{
								areaid = area_id;
							}
							// Stored before the credential check, so userInfor always holds the
							// latest call's values even when the agent is not updated.
							saveUserCookie(app_id, open_id, access_token, acctype,areaid,spartition,platid);
							String log = "ActiveManager setParamersopen_id is " + open_id + "\n appId is " + app_id + " spartition " + spartition + " areaid is " + areaid;
							// The agent is set up only when app id, token and open id are all
							// non-empty; otherwise only the cookie and the report below happen.
							if (!TextUtils.isEmpty(app_id) && !TextUtils.isEmpty(access_token) && !TextUtils.isEmpty(open_id)) {
								Logger.e(log);
								agent.setParams(app_id, open_id,
										access_token,acctype,areaid,spartition,
										"11912",
										ActStateConfig.ActGet_INIT,
										userInfor.get("gameappversion")
								);
							}
							// The init report is sent in both cases, using the open id just saved
							// into userInfor.
							Report re = new Report();
							re.open_id = userInfor.get("openid");
							re.typeShangbao = ReportEvent.TYPE_INIT;
							re.moduleId = 3;
							ReportEvent.upload(mContext,re);
							ExceptionalLogCollect.sendLogData(LogReport.INTERFACE_LOG, LogReport.SUCCESS, log);
						}
					} catch (Exception e) {
						e.printStackTrace();
						ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL,
								e);
					}
				}
			});
		}
	}

	/**
	 * Does nothing when ActiveManagerInner has no agent, such as after exit.
	 */
	public static void showActiveDialog() {
		if (mContext != null) {
			mContext.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					ActiveBaseAgent agent = ActiveManagerInner.getAgent();
					if (agent != null) {
						Log.e("ActiveManager", "ActiveManager::showActiveDialog");
						ExceptionalLogCollect.sendLogData(LogReport.INTERFACE_LOG, LogReport.SUCCESS, "ActiveManager::showActiveDialog");
						agent.showActiveListDialog();
					}
				}
			});
		}
	}

	public static void closeActiveDialog() {
		if (mContext != null) {
			mContext.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					ActiveBaseAgent agent = ActiveManagerInner.getAgent();
					if (agent != null) {
						ExceptionalLogCollect.sendLogData(LogReport.INTERFACE_LOG, LogReport.SUCCESS, "ActiveManager::closeActiveDialog");
						Log.e("ActiveManager", "ActiveManager::closeActviteListDialog");
						agent.closeActviteListDialog();
					}
				}
			});
		}
	}

	/**
	 * Order matters: agents are destroyed before ActiveManagerInner.exit discards its agent, and
	 * clearing mContext last makes later calls no-ops until the next init.
	 */
	public static void exit() {
		if (mContext != null) {
			mContext.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					ActiveBaseAgent agent = ActiveManagerInner.getAgent();
					try {
						ExceptionalLogCollect.sendLogData(LogReport.INTERFACE_LOG, LogReport.SUCCESS, "ActiveManager::exit");
						if (agent != null) {
							agent.destroy();
						}
						ActiveManagerInner.destroy();
						ActiveManagerInner.exit();
						mContext = null;
						System.gc();
					} catch (Exception e) {
						e.printStackTrace();
						ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL,
								e);
					}
				}
			});
		}
	}
	
	/**
	 * Runs on the caller's thread, unlike the other calls; it releases the socket and dialogs but
	 * keeps the agent, so the manager stays usable.
	 */
	public static void callGC() {
		try {
			ExceptionalLogCollect.sendLogData(LogReport.INTERFACE_LOG, LogReport.SUCCESS, "ActiveManager::callGC");
			ActiveManagerInner.destroy();
			System.gc();
			System.gc();
		} catch (Exception e) {
			e.printStackTrace();
			ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL,
					e);
		}
	}

	/**
	 * Caches images on disk under MD5-based names and in memory, decodes them as RGB_565 with
	 * power-of-two subsampling, and loads the most recently requested images first (LIFO).
	 */
	private static void initImageLoader(Context context) {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheOnDisc(true).cacheInMemory(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context).threadPriority(3)
				.defaultDisplayImageOptions(options)
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();

		ImageLoader.getInstance().init(config);
	}
	
	public static Context getActivityContext() {
		return mContext;
	}
	
	/**
	 * Valid only between init and exit, because mContext is null outside that window.
	 */
	public static Context getApplicationContext() {
		return mContext.getApplicationContext();
	}
	
	/**
	 * Creates the handler once on the activity's main looper and keeps returning that instance,
	 * even after exit and a new init.
	 */
	public static Handler getMainHandler(){
		if(mainHandler==null){
			mainHandler = new Handler(mContext.getMainLooper());
		}
		return mainHandler;
	}
	
	private static void saveUserCookie(String app_id, String open_id,
			String access_token,String acctype,String area_id,String spartition,String platid) {
		userInfor.put("accesstoken", access_token);
		userInfor.put("openid", open_id);
		userInfor.put("appid", app_id);
		userInfor.put("acctype", acctype);
		userInfor.put("areaid", area_id);
		userInfor.put("partition", spartition);
		userInfor.put("platid", platid);
	}

	public static void onSetCallBack(RedPointCallback callback) {
		redPointCallback = callback;
	}

}
