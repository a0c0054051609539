/*
 * Singleton holding the player's online activity data. setOnlineMsgInfo takes a server response,
 * groups its activities by channel index ranges, derives progress text and display resources for
 * each one, and persists the whole model to a file. Reading from memory falls back to the file
 * when the activity list is empty, and to an empty model when that yields nothing. The
 * changeStateOfActFlowFinish methods mark a reward flow as no longer claimable and persist the
 * model. onDestroy clears and nulls every collection and the singleton, so a later getInstance
 * builds a fresh controller.
 */
package com.tencent.tplay.controller;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.tencent.pandora.logcollect.ExceptionalLogCollect;
import com.tencent.tplay.ActiveManager;
import com.tencent.tplay.db.FileUtil;
import com.tencent.tplay.model.ActiveDataStatue;
import com.tencent.tplay.model.ResponseActChannelModel;
import com.tencent.tplay.model.ResponseActCondInfoModel;
import com.tencent.tplay.model.ResponseActFlowInfoModel;
import com.tencent.tplay.model.ResponseActInfoModel;
import com.tencent.tplay.model.ResponseOnlineMsgInfoModel;
import com.tencent.tplay.tool.ActivityTitleIcon;
import com.tencent.tplay.tool.LogReport;
import com.tencent.tplay.tool.Logger;
import com.tencent.tplay.tool.ResGetUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 活动代理数据处理器
 */
public class ActiveDataController {

	// ===========================================================
	// Static Info Properties
	// ===========================================================

	/** 单例 */
	public static ActiveDataController instance = null;
	/** 存储玩家上线相关信息文件名 */
	public final String FILE_NAME_OF_ONLINEMSGINFO = "OnlineMsgInfo";

	// ===========================================================
	// Properties
	// ===========================================================

	public ResponseOnlineMsgInfoModel onlineMsgInfoDataContainer = new ResponseOnlineMsgInfoModel();
	public final String gtk = "1842395457";
	public final String gid = "gid";
	public final int TOAST_SHORT = 1;
	public final int TOAST_LONGER = 2;
	/**
	 * Keyed by the channel id as a decimal string; each value lists that channel's processed
	 * activities in response order.
	 */
	public HashMap<String, ArrayList<ResponseActInfoModel>> dataMap = new HashMap<String, ArrayList<ResponseActInfoModel>>();
	/**
	 * Maps an activity id to its processed model; entries from earlier responses stay until
	 * onDestroy, and a repeated id keeps the latest model.
	 */
	public HashMap<String, ResponseActInfoModel> actListMap = new HashMap<String, ResponseActInfoModel>();
	public ArrayList<String> keyList = new ArrayList<String>();
	/**
	 * Replaced by the response's channel list only when that list is non-empty.
	 */
	public ArrayList<ResponseActChannelModel> channelList = new ArrayList<ResponseActChannelModel>();
	public int tcpState = 0;

	/**
	 * Lazily creates the singleton on the first call, and again after onDestroy has reset it.
	 */
	public static ActiveDataController getInstance() {
		if (instance == null) {
			instance = new ActiveDataController();
		}
		return instance;
	}

	/**
	 * Each list is cleared before it is nulled, so code still holding a reference to one of them
	 * sees it empty.
	 */
	public void onDestroy() {
		if (onlineMsgInfoDataContainer != null) {
			if (onlineMsgInfoDataContainer.act_info != null) {
				onlineMsgInfoDataContainer.act_info.clear();
				onlineMsgInfoDataContainer.act_info = null;
			}
			if (onlineMsgInfoDataContainer.chan != null) {
				onlineMsgInfoDataContainer.chan.clear();
				onlineMsgInfoDataContainer.chan = null;
			}
			onlineMsgInfoDataContainer = null;
		}
		if (dataMap != null) {
			dataMap.clear();
			dataMap = null;
		}
		if (keyList != null) {
			keyList.clear();
			keyList = null;
		}
		if (channelList != null) {
			channelList.clear();
			channelList = null;
		}
		if (actListMap != null) {
			actListMap.clear();
			actListMap = null;
		}
		// Resetting the static reference makes the next getInstance build a new controller with
		// fresh collections.
		instance = null;
	}

	/**
	 * Serializes the whole container through FileUtil under FILE_NAME_OF_ONLINEMSGINFO; every
	 * state change in this class is saved through this method.
	 */
	public void setPlayerOnlineMsgInfoToFile() {
		FileUtil.writeObjectToFile(ActiveManager.getActivityContext(),
				onlineMsgInfoDataContainer, FILE_NAME_OF_ONLINEMSGINFO);
	}

	/**
	 * Reloads from the file only when the in-memory activity list exists but is empty; a null list
	 * keeps the current container. Message 1 is always posted to handler before returning, so
	 * handler must not be null.
	 */
	public ResponseOnlineMsgInfoModel getPlayerOnlineMsgInfoFromMemory(
			Handler handler) {
		Logger.d("getPlayerOnlineMsgInfoFromMemory start");
		if (onlineMsgInfoDataContainer != null
				&& onlineMsgInfoDataContainer.getActList() != null
				&& onlineMsgInfoDataContainer.getActList().size() == 0) {
			Logger.d("getPlayerOnlineMsgInfoFromMemory");
			// getPlayerOnlineMsgInfoFromFile returns null when reading throws, and the next check
			// replaces that null with an empty model.
			onlineMsgInfoDataContainer = getPlayerOnlineMsgInfoFromFile();
		}
		if (onlineMsgInfoDataContainer == null) {
			onlineMsgInfoDataContainer = new ResponseOnlineMsgInfoModel();
		}

		handler.obtainMessage(1).sendToTarget();
		return onlineMsgInfoDataContainer;
	}

	/**
	 * Seeds the data from a serialized model bundled in the app assets under the same name and
	 * copies it into the file; on an IO or class-loading failure the current container is returned
	 * unchanged.
	 */
	public ResponseOnlineMsgInfoModel getPlayerOnlineMsgInfoFromAssets() {
		InputStream is = null;
		ObjectInputStream ois = null;
		try {
			is = ActiveManager.getActivityContext().getAssets()
					.open(FILE_NAME_OF_ONLINEMSGINFO);
			if (null != is) {
				ois = new ObjectInputStream(is);
				onlineMsgInfoDataContainer = (ResponseOnlineMsgInfoModel) ois
						.readObject();
				// Saving right after loading lets later file reads find the asset data.
				setPlayerOnlineMsgInfoToFile();
			}
		} catch (IOException e) {
			e.printStackTrace();
			ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} finally {
			// The object stream is closed before the raw stream, and each close has its own try,
			// so a failure in one still lets the other run.
			if (ois != null) {
				try {
					ois.close();
				} catch (IOException e) {
					e.printStackTrace();
					ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
				}
			}
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
					ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
				}
			}
		}
		return onlineMsgInfoDataContainer;
	}

	/**
	 * Any exception from reading or casting is swallowed and reported as null, so callers must
	 * handle a null result.
	 */
	public ResponseOnlineMsgInfoModel getPlayerOnlineMsgInfoFromFile() {
		try {
			return (ResponseOnlineMsgInfoModel) FileUtil
					.readObjectFromFile(ActiveManager.getActivityContext(),
							FILE_NAME_OF_ONLINEMSGINFO);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Re-saves the current container to the file when one exists.
	 */
	public void changeStateOfRedPointToNumber(long RedPointNumber) {
		if (onlineMsgInfoDataContainer != null) {
			setPlayerOnlineMsgInfoToFile();
		}
	}

	/**
	 * Looks up the flow by list position first and by id as a fallback, then sets can_get to "0"
	 * and saves. actId must parse as an integer, or Integer.valueOf throws, and the container must
	 * not be null. Only the direct positional match and the not-found paths reach reSortActList at
	 * the end; the fallback searches return right after saving.
	 */
	public void changeStateOfActFlowFinish(int actListIndex, String actId,
			int actFlowInfoListIndex, long actFlowInfoId) {
		if (actListIndex < 0 || Integer.valueOf(actId) < 0
				|| actFlowInfoListIndex < 0 || actFlowInfoId < 0) {
			return;
		}
		// An out-of-range activity index stops here without saving.
		if (actListIndex >= onlineMsgInfoDataContainer.getActList()
						.size()) {
			return;
		}
		ResponseActInfoModel actInfo = onlineMsgInfoDataContainer.getActList()
				.get(actListIndex);
		if (actInfo != null) {
			if (actInfo.getAct_id().equals(actId)) {
				ResponseActFlowInfoModel actFlowInfo = actInfo.getFlow_list()
						.get(actFlowInfoListIndex);
				if (actFlowInfo != null) {
					// Flow ids are stored as strings; because actFlowInfoId is a primitive long,
					// == unboxes the parsed Long and compares by value.
					if (Long.valueOf(actFlowInfo.getFlow_id()) == actFlowInfoId) {
						/** 成功找到所属活动，并将其设定为已领取，即不可领 */
						actFlowInfo.setCan_get("0");
						setPlayerOnlineMsgInfoToFile();
					} else {
						/** 此时当前受点击的位置中的flowId与actFlowInfoId不匹配，进行全局寻找 */
						for (int i = 0; i < actInfo.getFlow_list().size(); i++) {
							if (Long.valueOf(actInfo.getFlow_list().get(i)
									.getFlow_id()) == actFlowInfoId) {
								actInfo.getFlow_list().get(i).setCan_get("0");
								setPlayerOnlineMsgInfoToFile();
								return;
							}
						}
					}
				}
			} else {
				/** 此时当前活动列表中的actId与actId不匹配，对整个活动列表进行寻找 */
				for (int j = 0; j < onlineMsgInfoDataContainer.getActList()
						.size(); j++) {
					// Every activity with a matching id is searched, and the first flow match in
					// any of them ends the method; with no match the loop falls through to the
					// final save.
					if (actId.equals(onlineMsgInfoDataContainer.getActList()
							.get(j).getAct_id())) {
						/** 此时当前受点击的位置中的actId与actId出现匹配情况，定位到该活动的位置进行设置 */
						ResponseActInfoModel actInfo1 = onlineMsgInfoDataContainer
								.getActList().get(j);
						for (int i = 0; i < actInfo1.getFlow_list().size(); i++) {
							if (Long.valueOf(actInfo1.getFlow_list().get(i)
									.getFlow_id()) == actFlowInfoId) {
								actInfo1.getFlow_list().get(i).setCan_get("0");
								setPlayerOnlineMsgInfoToFile();
								return;
							}
						}
					}
				}
			}
		}
		/** 进行全局活动列表重新排序操作 */
		reSortActList();
	}

	/**
	 * Variant for callers that already hold the activity: it tries flowPosition first, then scans
	 * by id and marks every flow with that id, not only the first. An out-of-range position or a
	 * negative id skips the marking, but reSortActList still saves whenever actInfo is non-null.
	 */
	public void changeStateOfActFlowFinish(ResponseActInfoModel actInfo,
			int flowPosition, long flowId) {
		if (actInfo != null) {
			ArrayList<ResponseActFlowInfoModel> flowInfos = actInfo
					.getFlow_list();
			if (flowInfos.size() > 0 && flowPosition < flowInfos.size()
					&& flowPosition > -1 && flowId > -1) {
				if (Long.valueOf(flowInfos.get(flowPosition).getFlow_id()) == flowId) {
					/** 此时所点击位置的flow适合，将其设定为不可领取 */
					flowInfos.get(flowPosition).setCan_get("0");
				} else {
					for (ResponseActFlowInfoModel flow : flowInfos) {
						if (Long.valueOf(flow.getFlow_id()) == flowId) {
							/** 找到对应的当前受点击的奖励位置，更改标识为不可领取 */
							flow.setCan_get("0");
						}
					}
				}
			}
			reSortActList();
		}
	}

	/**
	 * 将玩家上线消息数据保存到本地
	 */
	public void reSortActList() {
		if (onlineMsgInfoDataContainer != null) {
			setPlayerOnlineMsgInfoToFile();
		}
	}

	// ====================**********返回数据处理区*************====================//

	/**
	 * tplay上线消息的接收数据处理
	 * 
	 * @param onlineMsgInfoData 上线消息数据
	 */
	public void setOnlineMsgInfo(ResponseOnlineMsgInfoModel onlineMsgInfoData) {
		// A response with a null or empty activity list is ignored, and all earlier state stays as
		// it was.
		if (onlineMsgInfoData != null && onlineMsgInfoData.act_info != null
				&& onlineMsgInfoData.act_info.size() != 0) {
			try {
				// The response object itself becomes the container, so the per-activity display
				// fields set below live in it and are persisted with it.
				onlineMsgInfoDataContainer = onlineMsgInfoData;
				ArrayList<ResponseActChannelModel> tempChannelList = onlineMsgInfoDataContainer
						.getChannelList();
				ArrayList<ResponseActInfoModel> actList = onlineMsgInfoData.act_info;
				// Without a non-empty channel list nothing is grouped or saved, even though the
				// container has already been replaced.
				if (null != tempChannelList && tempChannelList.size() > 0) {
					channelList = tempChannelList;
					for (int i = 0; i < tempChannelList.size(); i++) {
						ArrayList<ResponseActInfoModel> channelActs = new ArrayList<ResponseActInfoModel>();
						long id = tempChannelList.get(i).id;
						// Each channel covers activity indices from begin to end - 1; for example,
						// begin 2 and end 5 take items 2, 3 and 4. An index past the activity list
						// throws, and the outer catch then stops the remaining channels.
						for (int j = (int) tempChannelList.get(i).begin; j >= (int) tempChannelList
								.get(i).begin
								&& j <= (int) tempChannelList.get(i).end - 1; j++) {
							ResponseActInfoModel tempAct = actList.get(j);
							tempAct.awardsIconRes = ActivityTitleIcon
									.getPet(tempAct.getTitleicon());
							List<ResponseActFlowInfoModel> flowList = tempAct == null ? null
									: tempAct.getFlow_list();
							// 数据处理
							if (tempAct != null && flowList != null
									&& flowList.size() > 0) {
								// Only the first condition of the first flow drives the progress
								// fields.
								List<ResponseActCondInfoModel> conList = flowList
										.get(0).getCondition_info();
								if (conList != null && conList.size() > 0) {
									ResponseActCondInfoModel tempCon = conList
											.get(0);
									if (tempAct != null) {
										// Clamps progress to the target, so 12/10 becomes 10/10.
										// Empty values count as "0" here too.
										if (Integer.valueOf(TextUtils.isEmpty(tempCon
												.getCur_val()) ? "0" : tempCon.getCur_val()) > Integer
												.valueOf(TextUtils.isEmpty(tempCon.getObj_val()) ? "0"
														: tempCon.getObj_val())) {
											tempCon.setCur_val(tempCon
													.getObj_val());
										}
										// Example: cur 3 and obj 8 give 0.375, so progressLength
										// is 37 and the label is "37%". When obj is 0 or empty,
										// the clamp above makes cur match it, and the float
										// division gives NaN or negative infinity, so the label
										// becomes "<1%".
										float progress = ((float) Integer
												.valueOf(TextUtils
														.isEmpty(tempCon
																.getCur_val()) ? "0"
														: tempCon.getCur_val()) / Integer
												.valueOf(TextUtils
														.isEmpty(tempCon
																.getObj_val()) ? "0"
														: tempCon.getObj_val()));
										// The int cast truncates, so 0.999 shows 99%.
										int progressLength = (int) (progress * 100);
										if (progressLength < 1) {
											tempAct.baifenbi = "<1%";
										} else {
											tempAct.baifenbi = String.valueOf(progressLength)
													+ "%";
										}
										// Uses the raw strings, so an empty value stays empty in
										// this text even though it counted as 0 above.
										tempAct.actJinDuShow = tempCon
												.getCur_val()
												+ "/"
												+ tempCon.getObj_val();
										// 活动进度条数据处理
										tempAct.actJindu = progressLength;
									}
								}
							}

							// 数据处理
							String content = tempAct.getAct_content();
							// Strips one leading <p> and one trailing </p>, then turns the
							// remaining paragraph tags into <br>; for example "<p>a</p><p>b</p>"
							// becomes "a<br>b". Adjacent pairs are replaced first, so they yield
							// one <br> and not two.
							if (!TextUtils.isEmpty(content)) {
								if (content.startsWith("<p>")) {
									content = content.substring("<p>".length());
								}
								if (content.endsWith("</p>")) {
									content = content.substring(0,
											content.lastIndexOf("</p>"));
								}
								content = content.replace("</p><p>", "<br>");
								content = content.replace("<p>", "<br>")
										.replace("</p>", "<br>");
								tempAct.setAct_content(content);
							}

							ResponseActFlowInfoModel flow = flowList == null
									|| flowList.isEmpty() ? null : flowList.get(0);
							if (flowList != null && flow != null) {
								int showType = flow.getShow_type();
								// Sets the background, claim button, visibility flags and title
								// color from the first flow's show_type; a value not listed here
								// leaves these fields unchanged.
								switch (showType) {
								// 不可领取
								case ActiveDataStatue.AMS_RECIVE_OK:
									tempAct.backgroundResSelect = ResGetUtil.ams_lingjiang_passed;
									tempAct.backgroundResNormal = ResGetUtil.ams_yilingjiang_bg;
									tempAct.actLingquRes = ResGetUtil.ams_yilingjiang_btn;
									tempAct.actLingquBiaozhi = View.VISIBLE;
									tempAct.actProgressBarBiaozhi = View.VISIBLE;
									tempAct.actTitleColor = Color
											.parseColor("#205685");
									break;
								// 可领取
								case ActiveDataStatue.AMS_RECIVE_ENABLE:
									tempAct.backgroundResSelect = ResGetUtil.ams_lingjiang_passed;
									tempAct.backgroundResNormal = ResGetUtil.ams_lingjiang_bg;
									tempAct.actLingquRes = ResGetUtil.ams_receive_prize_btn_selector;
									tempAct.actLingquBiaozhi = View.VISIBLE;
									tempAct.actProgressBarBiaozhi = View.VISIBLE;
									tempAct.actTitleColor = Color
											.parseColor("#fadaaa");
									break;
								// 已领取
								case ActiveDataStatue.AMS_ACTIVE_END:
									tempAct.backgroundResSelect = ResGetUtil.ams_lingjiang_passed;
									tempAct.backgroundResNormal = ResGetUtil.ams_yilingjiang_bg;
									tempAct.actLingquRes = ResGetUtil.ams_yijishu_statue;
									tempAct.actLingquBiaozhi = View.VISIBLE;
									tempAct.actProgressBarBiaozhi = View.GONE;
									tempAct.actTitleColor = Color
											.parseColor("#205685");
									break;
								// 活动未开启
								case ActiveDataStatue.AMS_NO_START:
									tempAct.backgroundResSelect = ResGetUtil.ams_dengdai_bg_pressed;
									tempAct.backgroundResNormal = ResGetUtil.ams_dengdai_bg;
									tempAct.actLingquRes = 0;
									tempAct.actLingquBiaozhi = View.INVISIBLE;
									tempAct.actProgressBarBiaozhi = View.GONE;
									tempAct.actTitleColor = Color
											.parseColor("#205685");
									break;

								// 活动未达成
								case ActiveDataStatue.AMS_ACTIVE_AWINT:
									tempAct.backgroundResSelect = ResGetUtil.ams_lingjiang_passed;
									tempAct.backgroundResNormal = ResGetUtil.ams_canyu_bg;
									tempAct.actLingquRes = ResGetUtil.ams_canyu_btn_selector;
									tempAct.actLingquBiaozhi = View.VISIBLE;
									tempAct.actProgressBarBiaozhi = View.VISIBLE;
									tempAct.actTitleColor = Color
											.parseColor("#205685");
									break;
								}
							}
							// Style 4 overrides the look chosen from show_type: no progress bar
							// and the participate button, with the title color kept. A non-numeric
							// style throws and ends the pass through the outer catch.
							if (!TextUtils.isEmpty(tempAct.getAct_style())) {
								int style = Integer.valueOf(tempAct.getAct_style());
								if (style == 4) {
									tempAct.actProgressBarBiaozhi = View.GONE;
									tempAct.backgroundResSelect = ResGetUtil.ams_canyu_bg_pressed;
									tempAct.backgroundResNormal = ResGetUtil.ams_yilingjiang_bg;
									tempAct.actLingquRes = ResGetUtil.ams_canyu_btn_selector;
									tempAct.actLingquBiaozhi = View.VISIBLE;
								}
							}
							// Activities are added even when they have no flows or conditions,
							// just without the progress fields set.
							channelActs.add(tempAct);
							actListMap
									.put(tempAct.getAct_id(), tempAct);
						}
						// The file is written once per channel, so if a later channel fails, the
						// channels already done stay in dataMap and on disk.
						dataMap.put(Long.toString(id), channelActs);
						setPlayerOnlineMsgInfoToFile();
					}
				}
			} catch (Exception e) {
				// Any failure in parsing, indexing or resource lookup is logged and reported here,
				// and it ends the whole pass.
				e.printStackTrace();
				ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
			}
		}
	}
}
