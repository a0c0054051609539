/*
 * Shows a panel of in-game activities and announcements, fetches its data through a native network
 * layer and reports what the user sees and taps. Requests go out as fastjson-serialised models
 * passed to JNINetWork, and replies come back as broadcasts handled by the inner
 * NetWorkBroadcastReceiver. An activity-list reply goes to setData, which records the channel ids
 * in idList, shares ActiveDataController's dataMap and loads the checked tab's list through
 * setActList, setOneActList and setContent. The click listeners and the report tasks posted to
 * BussinessHandler share curPos, onLine and the static channel, lastActId and lastJumpType. The
 * receiver is registered in the constructor and stays registered until onDestroy, and showDialog
 * registers it again if onDestroy ran in between.
 */
package com.tencent.tplay.view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.tencent.pandora.logcollect.ExceptionalLogCollect;
import com.tencent.tplay.ActiveManager;
import com.tencent.tplay.ActiveManagerInner;
import com.tencent.tplay.adapter.ActiveDataListAdapter;
import com.tencent.tplay.agent.ActiveBaseAgent;
import com.tencent.tplay.business.BussinessHandler;
import com.tencent.tplay.business.TaskInfo;
import com.tencent.tplay.controller.ActiveDataController;
import com.tencent.tplay.jni.JNINetWork;
import com.tencent.tplay.model.ActiveDataStatue;
import com.tencent.tplay.model.Report;
import com.tencent.tplay.model.RequestClientAttendActReqModel;
import com.tencent.tplay.model.RequestClientGetActListReqModel;
import com.tencent.tplay.model.RequestClientLoginReqModel;
import com.tencent.tplay.model.ResponseActChannelModel;
import com.tencent.tplay.model.ResponseActFlowInfoModel;
import com.tencent.tplay.model.ResponseActInfoModel;
import com.tencent.tplay.model.ResponseClientAttendActRspModel;
import com.tencent.tplay.model.ResponseOnlineMsgInfoModel;
import com.tencent.tplay.model.SendLoginModelResponse;
import com.tencent.tplay.network.Config;
import com.tencent.tplay.network.NetWorkUtil;
import com.tencent.tplay.report.ReportEvent;
import com.tencent.tplay.tool.ActStateConfig;
import com.tencent.tplay.tool.CommonUtil;
import com.tencent.tplay.tool.Constants;
import com.tencent.tplay.tool.JsonUtil;
import com.tencent.tplay.tool.LogReport;
import com.tencent.tplay.tool.Logger;
import com.tencent.tplay.tool.NetBroadcastAction;
import com.tencent.tplay.tool.ResGetUtil;
import com.tencent.tplay.tool.ScreenApdaterUtil;
import com.tencent.tplay.view.htmltextview.HtmlTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The layout is inflated into this view and the broadcast receiver is registered as soon as an
 * instance is built. Each instance must therefore reach onDestroy to release the receiver and the
 * singletons it touches.
 */
public class ActiveDialog extends RelativeLayout {

    private ImageView mCloseImageView;//关闭
    private TextView getAwardsBtn;//一键领取
    private RelativeLayout mOutSideLayout;//背景图
    private ImageView mTitleImageView;//一级大标题
    private ImageView mTitleImageViewBottom;//二级大标题(用于日常/专区活动)
    private RadioGroup radioGroup;//中间导航栏
    private RadioButton leftBtn;//日常/专区活动
    private RadioButton rightBtn;//最新公告
    private ScrollView scrollView;//文字、图片滚动布局
    private HtmlTextView contentText;//text内容
    private ImageView contentImage;//图片
    private ListView list;//底部活动列表
    private ImageView dividerLine;//底部虚线
    /**
     * The list shown right now. It is null until setOneActList first runs, and it is replaced
     * whenever a tab or a new reply chooses another channel's list.
     */
    private List<ResponseActInfoModel> onLine;
    private ActiveDataListAdapter adapter;

    private Context mContext;
    private RelativeLayout.LayoutParams imageContentRp;
    private Animation am;
    private Animation am1;

    private boolean isRegister;
    private BroadcastReceiver mBroadcastReceiver;//广播
    /**
     * Makes dismiss send its close report once per showing: showDialog resets it to 0 and dismiss
     * raises it after reporting.
     */
    private int count = 0;
    /**
     * Index of the selected row in onLine. The item-click listener, the adapter callback and the
     * show reports all read it, and the tab listeners reset it to 0.
     */
    private int curPos = 0;

    /**
     * Static, so every instance shares it. Each report parses it as an integer, and an empty value
     * is reported as channel 0.
     */
    public static String channel = "";//记录当前选中的频道

    /**
     * Keyed by channel id as a string. setData replaces this map with a reference to
     * ActiveDataController's map, so both see the same entries.
     */
    public HashMap<String, ArrayList<ResponseActInfoModel>> dataMap = new HashMap<>();

    /**
     * Static list of channel ids in the order the server sent them. Index 0 backs the left tab and
     * index 1 the right tab.
     */
    private static ArrayList<String> idList = new ArrayList<>();

    //列表当前选中项
    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
            try {
                if (curPos != position) {
                    // curPos is set before ONITEM_CLICK is posted, because that task reads curPos
                    // when it runs on the handler.
                    curPos = position;
                    setContent(onLine.get(position));
                    adapter.setSelectItem(position);
                    // Scrolls the new item's content back to the top instead of keeping the
                    // previous item's scroll offset.
                    scrollView.smoothScrollTo(0, 0);
                    BussinessHandler.getInstance().post(ONITEM_CLICK);
                    if (ActiveManager.redPointCallback != null) {
                        String data = "{\"type\":\"click\"}";
                        // Tells the host, through its callback, that the user clicked inside the
                        // panel.
                        ActiveManager.redPointCallback.onActNumCallback(data);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, ex);
            }

        }
    };

    //点击关闭按钮图片时，退出
    private View.OnClickListener mCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == mCloseImageView) {
                dismiss();
                if (ActiveManager.redPointCallback != null) {
                    String data = "{\"type\":\"click\"}";
                    ActiveManager.redPointCallback.onActNumCallback(data);
                }
                ActiveManager.closeActiveDialog();
            }
        }
    };

    //领取
    private View.OnClickListener mAwardsListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                Logger.e("mAwardsListener", "一键领取 RequestClientAttendActReqModel");
                if (v == getAwardsBtn) {
                    getAwardsBtn.setEnabled(false);
                    if (!NetWorkUtil.getInstance().isNetworkConnected(mContext)) {
                        //当前网络不可用
                        ActiveDialogUtil.getInstance().showFailedDialog(mContext, "对不起，当前网络不可用");
                        getAwardsBtn.setEnabled(true);
                    } else {
                        //一键领取需要上报
                        Report re = new Report();
                        // Click report for the claim-all button, sent before the check for
                        // claimable rewards.
                        re.open_id = ActiveManager.userInfor.get("openid");
                        re.moduleId = 1;
                        re.channelId = 0;
                        re.typeShangbao = ReportEvent.TYPE_CLICK;
                        ReportEvent.upload(mContext, re);
                        ExceptionalLogCollect.sendLogData(LogReport.KEYOPERATION_LOG, LogReport.SUCCESS, "on click of get awards button");
                        // Becomes true if any activity's first flow has show_type
                        // AMS_RECIVE_ENABLE. For example, with three activities where only the
                        // second one's first flow is enabled, it ends true. Later flows of an
                        // activity aren't examined.
                        boolean lingqu = false;
                        if (ActiveDataController.getInstance() != null && ActiveDataController.getInstance().onlineMsgInfoDataContainer != null) {
                            List<ResponseActInfoModel> acts = ActiveDataController.getInstance().onlineMsgInfoDataContainer.getAct_info();

                            if (acts != null && acts.size() > 0) {

                                for (ResponseActInfoModel ram : acts) {
                                    ArrayList<ResponseActFlowInfoModel> flows = ram.getFlow_list();
                                    if (flows != null && flows.size() > 0 && flows.get(0).getShow_type() == ActiveDataStatue.AMS_RECIVE_ENABLE) {
                                        lingqu = true;
                                    }

                                }
                            } else {
                                ActiveDialogUtil.getInstance().showFailedDialog(mContext, "对不起，您现在没有可领取的奖励");

                            }
                        }
                        // lingqu also stays false when the controller or its message container is
                        // null, so those cases end here with the button enabled again.
                        if (!lingqu) {

                            ActiveDialogUtil.getInstance().showFailedDialog(mContext, "对不起，您现在没有可领取的奖励");
                            getAwardsBtn.setEnabled(true);
                        } else {
                            // The loading indicator started here is stopped by the ATTEND_ACT_ALL
                            // handler in the receiver.
                            ActiveDialogUtil.getInstance().showLoading(mContext);
                            RequestClientAttendActReqModel requestClientAttendActReqModel = new RequestClientAttendActReqModel();
                            requestClientAttendActReqModel.setAmeVersion("1111");
                            requestClientAttendActReqModel.setsServiceType("feiji");
                            requestClientAttendActReqModel.setiActivityId("0");
                            requestClientAttendActReqModel.setsServiceDepartment("newterminals");
                            requestClientAttendActReqModel.setAppid(ActiveManager.userInfor.get("appid"));
                            requestClientAttendActReqModel.setOpenid(ActiveManager.userInfor.get("openid"));
                            requestClientAttendActReqModel.setAccess_token(ActiveManager.userInfor.get("accesstoken"));
                            requestClientAttendActReqModel.setAcctype(ActiveManager.userInfor.get("acctype"));
                            requestClientAttendActReqModel.setUin("");
                            requestClientAttendActReqModel.setSkey("");
                            requestClientAttendActReqModel.setP_uin("");
                            requestClientAttendActReqModel.setP_skey("");
                            requestClientAttendActReqModel.setPt4_token("");
                            requestClientAttendActReqModel.setIED_LOG_INFO2("");
                            requestClientAttendActReqModel.setGtk("1842395457");
                            requestClientAttendActReqModel.setsArea(ActiveManager.userInfor.get("areaid"));
                            requestClientAttendActReqModel.setiFlowId("0");
                            requestClientAttendActReqModel.setsPlatId("1");
                            requestClientAttendActReqModel.setsPartition(ActiveManager.userInfor.get("partition"));
                            requestClientAttendActReqModel.setsRoleId("1");
                            requestClientAttendActReqModel.setPayZone("");
                            requestClientAttendActReqModel.setGameAppVersion("");
                            // The request is serialised with fastjson and handed to the native
                            // layer. Its result arrives later as an ATTEND_ACT_ALL broadcast, not
                            // as a return value.
                            String data = JSON.toJSONString(requestClientAttendActReqModel);
                            JNINetWork.attendActAll(data);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, ex);
            }
        }
    };

    //点击左导航栏，显示日常、专区活动
    private View.OnClickListener mLeftListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (v == leftBtn) {

                if (idList != null && idList.size() > 0 && dataMap != null && dataMap.containsKey(idList.get(0))) {
                    List<ResponseActInfoModel> actList = dataMap.get(idList.get(0));
                    if (actList != null && actList.size() > 0) {
                        if (actList != null && actList.size() > 0) {
                            channel = idList.get(0);
                            // curPos is reset before setOneActList, so the list keeps index 0
                            // selected and shows its first item.
                            curPos = 0;
                            setOneActList(actList);
                            adapter.setSelectItem(0);
                            setContent(onLine.get(0));
                            // leftClick reads actList.get(0) when it runs, so it is handed the
                            // same non-empty list that was just checked.
                            leftClick.setActList(actList);
                            BussinessHandler.getInstance().post(leftClick);
                        }

                    }
                }
            }
            } catch (Exception ex) {
                ex.printStackTrace();
                ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, ex);
            }
        }
    };

    /**
     * onLine is still null when this initializer runs, so the tab listener always sets the real
     * list with setActList before posting.
     */
    public RIGHT_TAB_CLICK leftClick = new RIGHT_TAB_CLICK(onLine);
    //点击右导航栏，显示最新公告
    private View.OnClickListener mRightListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (v == rightBtn) {

                if (idList != null && idList.size() > 1 && dataMap != null && dataMap.containsKey(idList.get(1))) {
                    List<ResponseActInfoModel> actList = dataMap.get(idList.get(1));
                    if (actList != null && actList.size() > 0) {
                        if (actList != null && actList.size() > 0) {
                            channel = idList.get(1);
                            curPos = 0;
                            setOneActList(actList);
                            adapter.setSelectItem(0);
                            setContent(onLine.get(0));
                            rightClick.setIconBiaozhi(1);
                            rightClick.setActList(actList);
                            BussinessHandler.getInstance().post(rightClick);
                        }

                    }
                }
            }
            } catch (Exception ex) {
                ex.printStackTrace();
                ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, ex);
            }
        }
    };

    /**
     * 拉取活动数据，并上报日志
     */
    private TaskInfo UPLOAD_SHOWDIALOG_LOG = new TaskInfo(TaskInfo.TASK_TYPE_SHORT_CONNECT) {
        @Override
        public void run() {

            getDataFromNetwork();
            ExceptionalLogCollect.sendLogData(LogReport.KEYOPERATION_LOG, LogReport.SUCCESS, "ActiveDialog::showDialog");
        }
    };

    /**
     * 弹窗显示时上报埋点，以及当前活动的展示埋点
     */
    private TaskInfo UPLOAD_SHOWDIALOG_INFO = new TaskInfo(TaskInfo.TASK_TYPE_SHORT_CONNECT) {
        @Override
        public void run() {
            Report re = new Report();
            re.open_id = ActiveManager.userInfor.get("openid");
            re.moduleId = 1;
            re.typeShangbao = ReportEvent.TYPE_OPEN;
            ReportEvent.upload(mContext, re);
            Report re1 = new Report();

            // The item's id is set only when onLine covers curPos. On the first showing onLine is
            // usually still null, so re1 goes out without an actId being set here.
            if (onLine != null && onLine.size() > curPos) {
                // Items with act_style "4" are identified by info_id and all others by act_id. An
                // empty id is reported as 0, so style "4" with info_id "123" gives actId 123.
                if (onLine.get(curPos).getAct_style().equals("4")) {
                    re1.actId = TextUtils.isEmpty(onLine.get(curPos).info_id) ? 0 : Long.valueOf(onLine.get(curPos).info_id);
                } else {
                    re1.actId = TextUtils.isEmpty(onLine.get(curPos).getAct_id()) ? 0 : Long.valueOf(onLine.get(curPos).getAct_id());
                }
            }
            re1.open_id = ActiveManager.userInfor.get("openid");
            re1.moduleId = 1;
            // An empty channel becomes 0, and "2" becomes 2.
            re1.channelId = TextUtils.isEmpty(channel) ? 0 : Integer.valueOf(channel);
            re1.typeShangbao = ReportEvent.TYPE_SHOW;
            ReportEvent.upload(mContext, re1);
        }
    };

    /**
     * List某一项被点击时，上报埋点
     */
    private TaskInfo ONITEM_CLICK = new TaskInfo(TaskInfo.TASK_TYPE_SHORT_CONNECT) {
        @Override
        public void run() {
            Report re = new Report();
            if (onLine!=null&&onLine.size()>curPos&&"4".equals(onLine.get(curPos).getAct_style())) {
                re.actId = TextUtils.isEmpty(onLine.get(curPos).info_id) ? 0 : Long.valueOf(onLine.get(curPos).info_id);
            } else {
                // Reached when onLine is null or too short as well as for styles other than "4",
                // in which case the get(curPos) call throws inside the handler task.
                re.actId = TextUtils.isEmpty(onLine.get(curPos).getAct_id()) ? 0 : Long.valueOf(onLine.get(curPos).getAct_id());
            }
            re.open_id = ActiveManager.userInfor.get("openid");
            re.moduleId = 1;
            re.channelId = TextUtils.isEmpty(channel) ? 0 : Integer.valueOf(channel);
            re.typeShangbao = ReportEvent.TYPE_SHOW;
            ReportEvent.upload(mContext, re);
            ExceptionalLogCollect.sendLogData(LogReport.KEYOPERATION_LOG, LogReport.SUCCESS, "show act info,actid = " + re.actId + ",channelId = " + re.channelId);
            lastActId = re.actId;
            // jumpType is never assigned on this Report, so lastJumpType takes whatever value
            // Report starts with.
            lastJumpType = re.jumpType;
        }
    };

    /**
     * Also built while onLine is null. The right tab listener sets its list and biaozhi before
     * each post.
     */
    public RIGHT_TAB_CLICK rightClick = new RIGHT_TAB_CLICK(onLine);

    /**
     * Static pair holding the last reported item, shared by ONITEM_CLICK and ITEM_TASK across
     * instances, so a show already reported is not sent again.
     */
    public static long lastActId = 0;
    public static long lastJumpType = 0;

    /**
     * view内容初始化
     *
     * @param context
     */
    public ActiveDialog(Context context) {
        super(context);
        try {
            this.mContext = context;
            //获得布局文件
            View vv = LayoutInflater.from(context).inflate(ResGetUtil.qmsdk_dialog, this);
            //注册广播
            registerBroadcast(context);
            //关闭按钮
            mCloseImageView = (ImageView) vv.findViewById(ResGetUtil.dialog_close_btn);
            // The close button is pinned bottom-left. Its margins are scaled through getPixels so
            // they follow the screen density.
            RelativeLayout.LayoutParams RpButton = ScreenApdaterUtil.getInstance().returnButtonPa();
            RpButton.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            RpButton.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            RpButton.leftMargin = ScreenApdaterUtil.getInstance().getPixels(10, mContext);
            RpButton.topMargin = ScreenApdaterUtil.getInstance().getPixels(ScreenApdaterUtil.getInstance().marginLeftTen(14), mContext);
            RpButton.bottomMargin = ScreenApdaterUtil.getInstance().getPixels(ScreenApdaterUtil.getInstance().marginLeftTen(10), mContext);
            mCloseImageView.setLayoutParams(RpButton);
            mCloseImageView.setOnClickListener(mCloseListener);

            //一键领取按钮
            getAwardsBtn = (TextView) vv.findViewById(ResGetUtil.get_awards);
            // The claim-all button mirrors the close button at bottom-right with the same scaled
            // margins.
            RelativeLayout.LayoutParams RpButton1 = ScreenApdaterUtil.getInstance().getOneJianLingqu();
            RpButton1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            RpButton1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            RpButton1.rightMargin = ScreenApdaterUtil.getInstance().getPixels(10, mContext);
            RpButton1.topMargin = ScreenApdaterUtil.getInstance().getPixels(ScreenApdaterUtil.getInstance().marginLeftTen(14), mContext);
            RpButton1.bottomMargin = ScreenApdaterUtil.getInstance().getPixels(ScreenApdaterUtil.getInstance().marginLeftTen(10), mContext);
            getAwardsBtn.setLayoutParams(RpButton1);
            getAwardsBtn.setOnClickListener(mAwardsListener);

            //对话框背景
            mOutSideLayout = (RelativeLayout) vv.findViewById(ResGetUtil.active_dialog_bg);
            RelativeLayout.LayoutParams dialogRp = ScreenApdaterUtil.getInstance().getDialogParams();
            dialogRp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            dialogRp.addRule(ALIGN_BOTTOM, ScreenApdaterUtil.getInstance().getPixels(40, context));
            // Places the panel background above the close button, so the two don't overlap.
            dialogRp.addRule(ABOVE, ResGetUtil.dialog_close_btn);
            mOutSideLayout.setLayoutParams(dialogRp);

            //一级大标题
            mTitleImageView = (ImageView) vv.findViewById(ResGetUtil.title);
            RelativeLayout.LayoutParams titleParams = ScreenApdaterUtil.getInstance().getTitleImagParams();
            titleParams.addRule(ABOVE, ResGetUtil.active_dialog_bg);
            titleParams.addRule(CENTER_HORIZONTAL, RelativeLayout.TRUE);
            mTitleImageView.setLayoutParams(titleParams);

            //二级大标题（日常/专区）
            mTitleImageViewBottom = (ImageView) vv.findViewById(ResGetUtil.title_bottom);
            RelativeLayout.LayoutParams titleBottomParams = ScreenApdaterUtil.getInstance().getTitleImagBottomParams();
            // The sub-title is aligned to the top edge of the background, and the main title sits
            // above the background.
            titleBottomParams.addRule(ALIGN_TOP, ResGetUtil.active_dialog_bg);
            titleBottomParams.addRule(CENTER_HORIZONTAL, RelativeLayout.TRUE);
            mTitleImageViewBottom.setLayoutParams(titleBottomParams);

            //点击日常/专区活动，公告标签
            radioGroup = (RadioGroup) vv.findViewById(ResGetUtil.tab_layout);
            LayoutParams rela_params = ScreenApdaterUtil.getInstance().lableTopParams();
            rela_params.addRule(CENTER_HORIZONTAL, RelativeLayout.TRUE);
            rela_params.addRule(BELOW, ResGetUtil.title_bottom);
            // Derived from the sub-title height. If that height were 100 and marginLeftTen(15)
            // returned 20, the tabs would start 100 - 30 + 20 = 90 below the sub-title.
            rela_params.topMargin = titleBottomParams.height - 30 + ScreenApdaterUtil.getInstance().marginLeftTen(15);
            radioGroup.setLayoutParams(rela_params);

            //每日活动
            leftBtn = (RadioButton) vv.findViewById(ResGetUtil.left_button);
            //游戏公告
            rightBtn = (RadioButton) vv.findViewById(ResGetUtil.right_button);
            scrollView = (ScrollView) vv.findViewById(ResGetUtil.active_scroll);
            contentText = (HtmlTextView) vv.findViewById(ResGetUtil.html_textview);
            // The content text size comes from ScreenApdaterUtil scaling, not from a fixed value
            // in the layout.
            contentText.setTextSize(ScreenApdaterUtil.getInstance().getTextSize(8));

            contentImage = (ImageView) vv.findViewById(ResGetUtil.image_content);
            list = (ListView) vv.findViewById(ResGetUtil.active_list);

            RelativeLayout.LayoutParams scrollRp = ScreenApdaterUtil.getInstance().getContentParams();
            scrollRp.addRule(CENTER_HORIZONTAL, RelativeLayout.TRUE);
            scrollRp.addRule(BELOW, radioGroup.getId());
            scrollRp.topMargin = ScreenApdaterUtil.getInstance().getPixels(3, context);

            scrollView.setLayoutParams(scrollRp);

            RelativeLayout.LayoutParams listLP = ScreenApdaterUtil.getInstance().getActiveListParams();
            listLP.addRule(CENTER_HORIZONTAL, RelativeLayout.TRUE);
            listLP.addRule(ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            // The list is pinned to the bottom yet placed below the scroll area, so the scroll
            // area's height from getContentParams decides where the list starts.
            listLP.addRule(BELOW, ResGetUtil.active_scroll);
            list.setLayoutParams(listLP);

            dividerLine = (ImageView) vv.findViewById(ResGetUtil.fengexian);
            RelativeLayout.LayoutParams divParams = ScreenApdaterUtil.getInstance().getActiveMiddleParams();
            divParams.addRule(CENTER_HORIZONTAL, RelativeLayout.TRUE);
            divParams.addRule(ABOVE, ResGetUtil.active_list);
            dividerLine.setLayoutParams(divParams);

            RelativeLayout.LayoutParams imageContentRp = ScreenApdaterUtil.getInstance().getImageContentParams();
            imageContentRp.addRule(CENTER_HORIZONTAL, RelativeLayout.TRUE);
            // The image sits below the HTML text inside the scroll area, with a 15-unit scaled
            // margin above and below.
            imageContentRp.addRule(BELOW, ResGetUtil.html_textview);
            imageContentRp.topMargin = ScreenApdaterUtil.getInstance().getPixels(15, mContext);
            imageContentRp.bottomMargin = ScreenApdaterUtil.getInstance().getPixels(15, mContext);
            contentImage.setLayoutParams(imageContentRp);


            // The adapter is created here with the still-null onLine. setOneActList later fills it
            // through setData, or makes a new one if onDestroy released it.
            adapter = new ActiveDataListAdapter(onLine, context);
            list.setAdapter(adapter);
            list.setOnItemClickListener(mOnItemClickListener);
            // onLine has no initializer and nothing before this point assigns it, so this check
            // doesn't pass during construction.
            if (onLine != null && onLine.size() > 0) {
                adapter.setSelectItem(0);
            }

            // Selection made by the adapter itself. The bounds check keeps a stale position from
            // throwing. Reporting goes through ITEM_TASK, which skips a show already reported.
            adapter.setCallBack(new ActiveDataListAdapter.CallBack() {
                @Override
                public void onItemSelect(int pos) {
                    if (onLine != null && onLine.size() > pos) {
                        curPos = pos;
                        setContent(onLine.get(pos));
                        // A new ITEM_TASK captures pos now, so a later change to curPos doesn't
                        // alter which item this report names.
                        BussinessHandler.getInstance().post(new ITEM_TASK(pos));
                    }

                }

            });
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, err.getMessage());
        }

    }

    /**
     * Reports the show of the item at the captured position, but only when its actId or jumpType
     * differs from the last one reported. If lastActId is 7 and item 7 is selected again, nothing
     * is uploaded.
     */
    public class ITEM_TASK extends TaskInfo {
        public int pos;

        public ITEM_TASK(int pos) {
            this.taskType = TASK_TYPE_SHORT_CONNECT;
            this.pos = pos;
        }

        @Override
        public void run() {
            Report re = new Report();
            // onLine is read when the task runs, not when it was posted, so a list switched in
            // between is the one indexed.
            if (onLine.get(pos).getAct_style().equals("4")) {
                re.actId = TextUtils.isEmpty(onLine.get(pos).info_id) ? 0 : Long.valueOf(onLine.get(pos).info_id);
            } else {
                re.actId = TextUtils.isEmpty(onLine.get(pos).getAct_id()) ? 0 : Long.valueOf(onLine.get(pos).getAct_id());
            }
            re.open_id = ActiveManager.userInfor.get("openid");
            re.moduleId = 1;
            re.channelId = TextUtils.isEmpty(channel) ? 0 : Integer.valueOf(channel);
            re.typeShangbao = ReportEvent.TYPE_SHOW;
            if (lastActId != re.actId || lastJumpType != re.jumpType) {
                ReportEvent.upload(mContext, re);
                ExceptionalLogCollect.sendLogData(LogReport.KEYOPERATION_LOG, LogReport.SUCCESS, "show act info,actid = " + re.actId + ",channelId = " + re.channelId);
                lastActId = re.actId;
                lastJumpType = re.jumpType;
            }
        }
    }

    /**
     * Reports the first entry of actList as shown on a tab switch. It reads actList.get(0) without
     * a check, so the listeners post it only after confirming the list is non-empty.
     */
    public class RIGHT_TAB_CLICK extends TaskInfo {
        public List<ResponseActInfoModel> actList;
        /**
         * Set to 1 by the right tab listener and stored with the task.
         */
        public int biaozhi;
        public int pos;

        public RIGHT_TAB_CLICK(List<ResponseActInfoModel> actList) {
            this.taskType = TASK_TYPE_SHORT_CONNECT;
            this.actList = actList;
        }

        public void setActList(List<ResponseActInfoModel> actList) {
            this.actList = actList;
        }

        public void setIconBiaozhi(int biaozhi) {
            this.biaozhi = biaozhi;
        }

        public void setPosition(int position) {
            this.pos = position;
        }

        /**
         * Unlike ITEM_TASK, this uploads every time and doesn't update lastActId or lastJumpType.
         */
        @Override
        public void run() {
            Report re = new Report();
            if (actList.get(0).getAct_style().equals("4")) {
                re.actId = TextUtils.isEmpty(actList.get(0).info_id) ? 0 : Long.valueOf(actList.get(0).info_id);
            } else {
                re.actId = TextUtils.isEmpty(actList.get(0).getAct_id()) ? 0 : Long.valueOf(actList.get(0).getAct_id());
            }
            re.open_id = ActiveManager.userInfor.get("openid");
            re.moduleId = 1;
            re.channelId = TextUtils.isEmpty(channel) ? 0 : Integer.valueOf(channel);
            re.typeShangbao = ReportEvent.TYPE_SHOW;
            ReportEvent.upload(mContext, re);

            ExceptionalLogCollect.sendLogData(LogReport.KEYOPERATION_LOG, LogReport.SUCCESS, "show act info,actid = " + re.actId + ",channelId = " + re.channelId);
        }
    }

    /**
     * 注册广播
     *
     * @param ctx
     */
    public void registerBroadcast(Context ctx) {
        mBroadcastReceiver = new NetWorkBroadcastReceiver();
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(NetBroadcastAction.SEND_LOGIN_DATA);
        myIntentFilter.addAction(NetBroadcastAction.CLOSE_TCP_CONNECT);
        myIntentFilter.addAction(NetBroadcastAction.INIT_PUSH_DATA);
        myIntentFilter.addAction(NetBroadcastAction.GET_ACT_LIST);
        myIntentFilter.addAction(NetBroadcastAction.ATTEND_ACT);
        myIntentFilter.addAction(NetBroadcastAction.ATTEND_ACT_ALL);
        myIntentFilter.addAction(NetBroadcastAction.INIT_TCP_CONNECT);
        myIntentFilter.addAction(NetBroadcastAction.SETEXITCALLBACK);
        isRegister = true;
        ctx.registerReceiver(mBroadcastReceiver, myIntentFilter, NetBroadcastAction.permission(ctx), null);
    }

    /**
     * 注销广播
     *
     * @param ctx
     */
    public void unregisterReceiver(Context ctx) {
        Log.e("unregister", "receiver");
        ctx.unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * 弹窗显示，弹窗出来时上报展示埋点并拉取数据
     */
    public void showDialog() {
        if (getContext() != null && mContext != null) {
            try {
                // Resetting count lets dismiss send one close report for this showing.
                count = 0;
                // onDestroy clears isRegister after unregistering, so showing again after it needs
                // a fresh registration.
                if (!isRegister) {
                    registerBroadcast(mContext);
                }

                BussinessHandler.getInstance().post(UPLOAD_SHOWDIALOG_INFO);
                BussinessHandler.getInstance().post(UPLOAD_SHOWDIALOG_LOG);
            } catch (Exception e) {
                e.printStackTrace();
                ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
            }

        }

    }

    /**
     * 弹窗隐藏，上报弹窗关闭收集
     */
    public void dismiss() {
        try {
            if (getContext() != null) {
                ImageLoader.getInstance().clearMemoryCache();

                if (count == 0) {
                    ExceptionalLogCollect.sendLogData(LogReport.KEYOPERATION_LOG, LogReport.SUCCESS, "ActiveDialog::dismiss()");
                    Report re = new Report();
                    re.open_id = ActiveManager.userInfor.get("openid");
                    re.moduleId = 1;
                    re.typeShangbao = ReportEvent.TYPE_CLOSE;
                    // The report uses the host activity's context from ActiveManager rather than
                    // mContext.
                    ReportEvent.upload(ActiveManager.getActivityContext(), re);
                    count++;
                }
                ActiveDialogUtil.getInstance().onDestroy();
                System.gc();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
        }

    }


    /**
     * 设置数据
     */
    public void setOneActList(List<ResponseActInfoModel> lin) {
        try {
            onLine = lin;
            if (onLine != null && onLine.size() != 0) {
                if (adapter == null) {
                    adapter = new ActiveDataListAdapter(onLine, mContext);
                }
                list.setAdapter(adapter);
                list.setOnItemClickListener(mOnItemClickListener);
                adapter.setData(onLine);

                // The selection survives a list switch when curPos still fits the new list. If
                // curPos is 3 and the new list has 2 items, item 0 is shown and selected, while
                // curPos itself stays 3.
                if (onLine != null && onLine.size() > curPos) {
                    setContent(onLine.get(curPos));
                    adapter.setSelectItem(curPos);
                } else {
                    setContent(onLine.get(0));
                    adapter.setSelectItem(0);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
        }

    }

    /**
     * 点击左或右导航标签，显示列表内容
     *
     * @param id String  频道id
     */
    public void setActList(String id) {
        try {
            if (ActiveDataController.getInstance() != null && ActiveDataController.getInstance().dataMap.containsKey(id)) {
                channel = id;
                setOneActList(ActiveDataController.getInstance().dataMap.get(id));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
        }

    }


    /**
     * 点击列表内容项，设置弹窗内容
     *
     * @param responseActInfoModel
     */
    @SuppressWarnings("deprecation")
    private void setContent(ResponseActInfoModel responseActInfoModel) {
        try {
            String content = responseActInfoModel.getAct_content();
            //内容为HTML，用HtmlTextView展示并处理其中的链接
            if (!TextUtils.isEmpty(content)) {
                // The text is parsed first, and then the spans HtmlTextView created are read back
                // so the link handling below can replace them.
                contentText.setHtmlFromString(content, false);
                CharSequence text = contentText.getText();
                setTextViewHTML(contentText, text, responseActInfoModel);
            } else {
                contentText.setText("");
            }

            // Clears both the background and the bitmap.
            contentImage.setBackgroundResource(0);
            contentImage.setImageBitmap(null);

            if (!TextUtils.isEmpty(responseActInfoModel.getPic_url())) {
                // The image loader fetches asynchronously. The view is updated only in
                // onLoadingComplete, which is also the only place that makes the image visible.
                ImageLoader.getInstance().loadImage(responseActInfoModel.getPic_url(), new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        try {
                            contentImage.setImageBitmap(loadedImage);
                            contentImage.setVisibility(View.VISIBLE);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, ex);
                        }
                    }

                });
            }
        } catch (
                Exception e
                )

        {
            e.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
        }
    }

    /**
     * Copies the text into a SpannableStringBuilder, replaces every URLSpan over the full length
     * and then sets the result back. Text with no links comes back unchanged.
     */
    protected void setTextViewHTML(TextView text,
                                   CharSequence sequence,
                                   ResponseActInfoModel responseActInfoModel) {
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span, responseActInfoModel);
        }
        text.setText(strBuilder);
    }

    /**
     * Puts a ClickableSpan over the same range and with the same flags as the URLSpan, then
     * removes the URLSpan. The default link opening is therefore gone, and a click only notifies
     * the host and uploads a TYPE_JUMP report.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder,
                                     final URLSpan span, final ResponseActInfoModel responseActInfoModel) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            @SuppressLint("DefaultLocale")
            public void onClick(View view) {
                String url = span.getURL();
                if (!TextUtils.isEmpty(url)) {
                    if (ActiveManager.redPointCallback != null) {
                        // JSON.toJSONString quotes and escapes the URL, so a URL containing quotes
                        // still gives valid JSON for the host callback.
                        String data = "{\"content\":{\"url\":" + JSON.toJSONString(url) + "},\"type\":\"click\"}";
                        Log.e("redpoint", "call back " + data);
                        ActiveManager.redPointCallback.onActNumCallback(data);
                    }
                    Report re = new Report();
                    // Uses the same id rule as the show reports, so jumps and shows for one item
                    // carry the same actId.
                    if (responseActInfoModel.getAct_style().equals("4")) {
                        re.actId = TextUtils.isEmpty(responseActInfoModel.info_id) ? 0 : Long.valueOf(responseActInfoModel.info_id);
                    } else {
                        re.actId = TextUtils.isEmpty(responseActInfoModel.getAct_id()) ? 0 : Long.valueOf(responseActInfoModel.getAct_id());
                    }
                    re.open_id = ActiveManager.userInfor.get("openid");
                    re.moduleId = 1;
                    re.channelId = TextUtils.isEmpty(channel) ? 0 : Integer.valueOf(channel);
                    re.typeShangbao = ReportEvent.TYPE_JUMP;
                    re.jumpType = ReportEvent.JUMP_TYPE_TEXT;
                    re.jumpUrl = url;
                    ReportEvent.upload(mContext, re);

                    ExceptionalLogCollect.sendLogData(LogReport.KEYOPERATION_LOG, LogReport.SUCCESS, "url inside of htmlTextView,actid = " + re.actId + ",url:" + re.jumpUrl + ",channelId = " + re.channelId);
                }


            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }


    /**
     * 失败信息弹窗显示
     *
     * @param ret String
     */
    private void showBackDialog(String ret, String result, String flowRet_sLogSerialNum, boolean isSend) {
        boolean isSendData = true;
        if (Constants.SUCCESS.equals(ret)) {
            if (TextUtils.isEmpty(result) && TextUtils.isEmpty(flowRet_sLogSerialNum)) {
                ActiveDialogUtil.getInstance().showFailedDialog(mContext, Config.RESPONSE_1001);
            }

        } else {
            if (Constants.NET_ERROR.equals(ret)) {
                ActiveDialogUtil.getInstance().showFailedDialog(mContext, "网络没有连接成功");
            } else if (Constants.NET_TIMEOUT.equals(ret)) {
                ActiveDialogUtil.getInstance().showFailedDialog(mContext, "数据超时，请稍后再试");
            } else if (Constants.SEND_DATA_ERROR.equals(ret)) {
                ActiveDialogUtil.getInstance().showFailedDialog(mContext, "发送数据失败");
            } else if (Constants.GSON_ERROR.equals(ret)) {
                ActiveDialogUtil.getInstance().showFailedDialog(mContext, "参数解析失败");
            } else if (Constants.SYSTEM_ERROR.equals(ret)) {
                ActiveDialogUtil.getInstance().showFailedDialog(mContext, "系统错误");
            } else if (Constants.USER_KICKED.equals(ret)) {
                ActiveDialogUtil.getInstance().showFailedDialog(mContext, "授权失败，请重新登录");
            } else {
                // Unknown codes also suppress the host callback and the failure log below.
                isSendData = false;
            }
            // Only the claim replies pass isSend as true. The login failure path passes false, so
            // it shows a message without notifying the host.
            if (isSend) {
                if (isSendData) {
                    if (ActiveManager.redPointCallback != null) {
                        String data = "{\"content\":{\"state\":\"failed\"},\"type\":\"getitem\"}";
                        Log.e("redpoint", "call back " + data);
                        ActiveManager.redPointCallback.onActNumCallback(data);
                    }
                    ExceptionalLogCollect.sendLogData(LogReport.INTERFACE_LOG, LogReport.FAIL, "Fail -" + flowRet_sLogSerialNum + result);
                }
            }


        }
    }

    /**
     * 清空活动弹窗数据、内容、图片
     */
    public void clearDialog() {
        if (adapter != null) {
            adapter.clear();
        }
        if (contentText != null) {
            contentText.setText("");
        }
        if (contentImage != null) {
            contentImage.setImageBitmap(null);
        }
    }

    /**
     * 弹窗数据分类、存储，数据展示
     *
     * @param mod ResponseOnlineMsgInfoModel
     */
    public void setData(ResponseOnlineMsgInfoModel mod) {
     try {
            if (mod != null && mod.getActList() != null && mod.getActList().size() > 0) {
                if (ActiveManager.redPointCallback != null) {
                    // act_num is parsed with Integer.valueOf, so a non-numeric count throws and
                    // lands in the catch below before idList is rebuilt.
                    String data = JsonUtil.generateJsonString("redPoint", Integer.valueOf(mod.act_num));
                    Log.e("redpoint", "call back " + data);
                    ActiveManager.redPointCallback.onActNumCallback(data);
                    Log.e("redpoint", "after callback " + mod.act_num);
                }
                if (idList != null) {
                    // idList is static, so clearing it here also affects every other instance.
                    idList.clear();
                } else {
                    idList = new ArrayList<>();
                }

                if (ActiveDataController.getInstance() != null) {
                    ActiveDataController.getInstance().setOnlineMsgInfo(mod);
                    // From here this.dataMap is the controller's map, so the tab listeners read
                    // the lists the controller just built.
                    dataMap = ActiveDataController.getInstance().dataMap;

                }

                ArrayList<ResponseActChannelModel> channels = mod.chan;
                if (channels != null && channels.size() > 0) {
                    for (ResponseActChannelModel racm : channels) {
                        // Ids keep the server's channel order. With channels 5 and 9, "5" backs
                        // the left tab and "9" the right tab.
                        idList.add(String.valueOf(racm.id));
                    }
                }
                if (idList != null && idList.size() > 0) {
                    // One channel hides the right tab and gives the left tab its single-button
                    // background. Two channels show both tabs. Counts above two change neither.
                    if (idList.size() == 1) {
                        rightBtn.setVisibility(View.GONE);
                        leftBtn.setBackgroundResource(ResGetUtil.ams_single_richang);
                    } else if (idList.size() == 2) {
                        rightBtn.setVisibility(View.VISIBLE);
                        leftBtn.setBackgroundResource(ResGetUtil.ams_radio_left_button);
                    }
                    // The list loads only when exactly one of the two tabs is checked. With
                    // channels 5 and 9 and the right tab checked, setActList("9") runs.
                    if ((!rightBtn.isChecked()) && leftBtn.isChecked()) {
                        setActList(idList.get(0));
                    } else if (rightBtn.isChecked() && (!leftBtn.isChecked())) {
                        setActList(idList.get(1));
                    }
                }
                // With a single channel the tab listeners aren't attached by this call.
                if (idList.size() > 1) {
                    leftBtn.setOnClickListener(mLeftListener);
                    rightBtn.setOnClickListener(mRightListener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
        }
    }


    /**
     * 数据接口定义
     */
    public void getDataFromNetwork() {
        getActList(ActiveManager.userInfor.get("appid"), ActiveManager.userInfor.get("openid"), ActiveManager.userInfor.get("accesstoken"),
                ActiveManager.userInfor.get("acctype"), ActiveManager.userInfor.get("areaid"), ActiveManager.userInfor.get("partition"),
                ActiveManager.userInfor.get("iNewsType"), ActStateConfig.ActGet_LUNXUN, ActiveManager.userInfor.get("gameappversion"), ActiveManager.userInfor.get("platid"));
    }


    /**
     * jni请求自定义参数
     *
     * @param app_id
     * @param open_id
     * @param access_token
     * @param acctype
     * @param area_id
     * @param spartition
     * @param iNewsType
     * @param trigger_type
     */
    private void getActList(String app_id, String open_id, String access_token, String acctype, String area_id,
                            String spartition, String iNewsType, long trigger_type, String gameAppVersion, String platid) {
        try {
            RequestClientGetActListReqModel requestClientGetActListReqModel = new RequestClientGetActListReqModel(open_id,
                    "gid", app_id, "1842395457", area_id, platid,
                    spartition, "", access_token, acctype,
                    "", "", "", "",
                    "", trigger_type, gameAppVersion);

            String data = JSON.toJSONString(requestClientGetActListReqModel);
            JNINetWork.getActList(data);
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
        }

    }

    /**
     * Reports the first entry of its list as shown, with the same id rule as the other tasks. Like
     * RIGHT_TAB_CLICK, it needs a non-empty list when it runs.
     */
    public class LEFT_TAB_CLICK extends TaskInfo {
        public List<ResponseActInfoModel> actList;

        public LEFT_TAB_CLICK(List<ResponseActInfoModel> actList) {
            this.taskType = TASK_TYPE_SHORT_CONNECT;
            this.actList = actList;
        }

        public void setActList(List<ResponseActInfoModel> actList) {
            this.actList = actList;
        }

        @Override
        public void run() {
            Report re = new Report();
            if (actList.get(0).getAct_style().equals("4")) {
                re.actId = TextUtils.isEmpty(actList.get(0).info_id) ? 0 : Long.valueOf(actList.get(0).info_id);
            } else {
                re.actId = TextUtils.isEmpty(actList.get(0).getAct_id()) ? 0 : Long.valueOf(actList.get(0).getAct_id());
            }
            re.open_id = ActiveManager.userInfor.get("openid");
            re.moduleId = 1;
            re.channelId = TextUtils.isEmpty(channel) ? 0 : Integer.valueOf(channel);
            re.typeShangbao = ReportEvent.TYPE_SHOW;
            ReportEvent.upload(mContext, re);

            ExceptionalLogCollect.sendLogData(LogReport.KEYOPERATION_LOG, LogReport.SUCCESS, "show act info,actid = " + re.actId + ",channelId = " + re.channelId);
        }
    }

    /**
     * 用于销毁代理对象，引用。
     */
    public void onDestroy() {
        ScreenApdaterUtil.getInstance().onDestroy();
        ActiveDialogUtil.getInstance().onDestroy();
        if (ActiveDataController.getInstance() != null) {
            Log.e("ActiveDataController", "onDestroy");
            ActiveDataController.getInstance().onDestroy();
        }
        if (isRegister) {
            unregisterReceiver(mContext);
            isRegister = false;
        }
        if (adapter != null) {
            adapter.onDestroy();
            adapter = null;
        }
    }

    /**
     * 广播，处理网络层回包
     */
    public class NetWorkBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context ctx, Intent intent) {

            if (intent == null) {
                return;
            }
            try {
                String action = intent.getAction();
                if (TextUtils.isEmpty(action)) {
                    return;
                }

                String result = intent.getStringExtra(action);
                if (TextUtils.isEmpty(result)) {
                    return;
                }

                // Login reply. On success, and only when an agent exists, the activity list is
                // requested and the push callback is set up. On failure the code is shown without
                // notifying the host.
                if (NetBroadcastAction.SEND_LOGIN_DATA.equals(action)) {
                    // 成功后初始活动数据和推送数据
                    SendLoginModelResponse mod = JSON.parseObject(result, SendLoginModelResponse.class);

                    Log.e("SENDLOGIN", ActiveManager.userInfor.get("openid"));
                    if (Constants.SUCCESS.equals(mod.ret)) {//成功
                        ActiveBaseAgent agent = ActiveManagerInner.getAgent();
                        if (agent != null) {
                            getDataFromNetwork();
                            JNINetWork.initPushDataCallback();
                            ExceptionalLogCollect.sendLogData(LogReport.INTERFACE_LOG, LogReport.SUCCESS, "SUCCESS sendLoginData and getact list");
                        }
                    } else {
                        showBackDialog(mod.ret, "", "", false);
                    }


                } else if (NetBroadcastAction.INIT_TCP_CONNECT.equals(action)) {

                    SendLoginModelResponse mod = JSON.parseObject(result, SendLoginModelResponse.class);
                    Log.e("receiver__INIT_TCP_CONNECT", mod.msg);
                    if (Constants.SUCCESS.equals(mod.ret)) {//成功
                        ExceptionalLogCollect.sendLogData(LogReport.INTERFACE_LOG, LogReport.SUCCESS, "SUCCESS init tcp connect");
                        // 连接成功后发送登录数据至服务器
                        Log.e("SENDLOGIN", ActiveManager.userInfor.get("openid"));
                        // The login model combines the user info with device details from
                        // CommonUtil, and its JSON goes to the native layer. The result comes back
                        // as SEND_LOGIN_DATA.
                        RequestClientLoginReqModel mClientLoginModel = new RequestClientLoginReqModel(ActiveManager.userInfor.get("openid"),
                                "1842395457", CommonUtil.getDeviceID(mContext), String.valueOf(2),
                            CommonUtil.getIMEI(mContext), String.valueOf(10), CommonUtil.getImsi(mContext),
                            CommonUtil.getClientIp(mContext), ActiveManager.userInfor.get("appid"), ActiveManager.userInfor.get("accesstoken"),
                            ActiveManager.userInfor.get("acctype"), ActiveManager.userInfor.get("areaid"), ActiveManager.userInfor.get("platid"), ActiveManager.userInfor.get("partition"));
                        String data = JSON.toJSONString(mClientLoginModel);
                        JNINetWork.sendLoginData(data);
                    } else {
                        // On a failed connection only the loading indicator is stopped, and no
                        // message is shown.
                        ActiveDialogUtil.getInstance().stopLoading();
                    }

                } else if (NetBroadcastAction.GET_ACT_LIST.equals(action)) {
                    ActiveDialogUtil.getInstance().stopLoading();
                    ResponseOnlineMsgInfoModel mod = JSON.parseObject(result, ResponseOnlineMsgInfoModel.class);
                    if (mod != null) {
                        if (!TextUtils.isEmpty(mod.ret)) {
                            if (null != mod.act_info && mod.act_info.size() > 0) {
                                setData(mod);
                                ExceptionalLogCollect.sendLogData(LogReport.INTERFACE_LOG, LogReport.SUCCESS, "GET_ACT_LIST SUCCESS " + result);

                            }
                            if (Constants.NET_ERROR.equals(mod.ret)) {
                                ActiveDialogUtil.getInstance().showFailedDialog(mContext, "网络没有连接成功");
                            } else if (Constants.USER_KICKED.equals(mod.ret)) {
                                ActiveDialogUtil.getInstance().showFailedDialog(mContext, "授权失败，请重新登录");
                            }
                        }
                    }
                } else if (NetBroadcastAction.ATTEND_ACT.equals(action)) {
                    ResponseClientAttendActRspModel mod = JSON.parseObject(result, ResponseClientAttendActRspModel.class);
                    adapter.stopLoading();
                    if (mod == null) {
                        ExceptionalLogCollect.sendLogData(LogReport.INTERFACE_LOG, LogReport.FAIL, "Attend act fail -" + result);
                        ActiveDialogUtil.getInstance().showFailedDialog(mContext, Config.RESPONSE_1002);
                        return;
                    }
                    // Success needs both flowRet_iRet and modRet_iRet to be SUCCESS. A module
                    // failure shows modRet_sMsg and a flow failure shows flowRet_sMsg.
                    if (!TextUtils.isEmpty(mod.flowRet_iRet)) {
                        if (Constants.SUCCESS.equals(mod.flowRet_iRet)) {
                            if (Constants.SUCCESS.equals(mod.modRet_iRet)) {
                                // 流水号以"-"分隔，第5段为活动id
                                String actId = "";
                                String serial_num = mod.flowRet_sLogSerialNum;
                                if (!TextUtils.isEmpty(serial_num)) {
                                    // For a serial such as "a-b-c-d-77-e", the split gives six
                                    // parts and index 4, "77", is the activity id. Fewer than five
                                    // parts leaves actId empty, and then no map entry is expected
                                    // to match.
                                    String[] tempSerial = serial_num.split("-");
                                    if (tempSerial.length > 4) {
                                        actId = tempSerial[4];
                                    }
                                }

                                // The reward is marked claimed locally before the list is fetched
                                // again, so the row updates immediately. If the id isn't in
                                // actListMap, nothing is shown and the claim isn't reported.
                                if (ActiveDataController.getInstance().actListMap != null && ActiveDataController.getInstance().actListMap.containsKey(actId)) {
                                    ResponseActInfoModel ram = ActiveDataController.getInstance().actListMap.get(actId);
                                    String pic_url = ram.getPic_url();
                                    if (ram.getFlow_list() != null && ram.getFlow_list().size() > 0) {
                                        ram.getFlow_list().get(0).setShow_type(ActiveDataStatue.AMS_RECIVE_OK);
                                    }
                                    adapter.notifyDataSetChanged();
                                    ActiveDialogUtil.getInstance().showSuccessDialog(mContext, pic_url, ActiveSuccessDialog.ATTEND_SINGLE, result);

                                    getDataFromNetwork();
                                    if (ActiveManager.redPointCallback != null) {
                                        String data = "{\"content\":{\"state\":\"success\"},\"type\":\"getitem\"}";
                                        ActiveManager.redPointCallback.onActNumCallback(data);
                                    }
                                    ExceptionalLogCollect.sendLogData(LogReport.INTERFACE_LOG, LogReport.SUCCESS, "ATTEND_ACT SUCCESS " + result);
                                }

                            } else {
                                ActiveDialogUtil.getInstance().showFailedDialog(mContext, mod.modRet_sMsg);
                                if (ActiveManager.redPointCallback != null) {
                                    String data = "{\"content\":{\"state\":\"failed\"},\"type\":\"getitem\"}";
                                    ActiveManager.redPointCallback.onActNumCallback(data);
                                }
                                ExceptionalLogCollect.sendLogData(LogReport.INTERFACE_LOG, LogReport.FAIL, "Attend_ACT fail -" + mod.flowRet_sLogSerialNum + result);

                            }
                        } else {
                            ActiveDialogUtil.getInstance().showFailedDialog(mContext, mod.flowRet_sMsg);
                            if (ActiveManager.redPointCallback != null) {
                                String data = "{\"content\":{\"state\":\"failed\"},\"type\":\"getitem\"}";
                                ActiveManager.redPointCallback.onActNumCallback(data);
                            }
                            ExceptionalLogCollect.sendLogData(LogReport.INTERFACE_LOG, LogReport.FAIL, "Attend_ACT fail -" + mod.flowRet_sLogSerialNum + result);
                        }


                    } else {
                        // Without a flow result the outer ret code decides the message through
                        // showBackDialog, and a reply with neither code gets RESPONSE_1002.
                        if (!TextUtils.isEmpty(mod.ret)) {
                            showBackDialog(mod.ret, result, mod.flowRet_sLogSerialNum, true);
                        } else {
                            ActiveDialogUtil.getInstance().showFailedDialog(mContext, Config.RESPONSE_1002);
                        }

                    }

                } else if (NetBroadcastAction.ATTEND_ACT_ALL.equals(action)) {
                    getAwardsBtn.setEnabled(true);
                    ActiveDialogUtil.getInstance().stopLoading();
                    ResponseClientAttendActRspModel mod = JSON.parseObject(result, ResponseClientAttendActRspModel.class);
                    if (mod == null) {
                        ExceptionalLogCollect.sendLogData(LogReport.INTERFACE_LOG, LogReport.FAIL, "Attend all act fail");
                        Toast.makeText(mContext, "请重新领取", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (!TextUtils.isEmpty(mod.ret)) {
                        if (Constants.SUCCESS.equals(mod.ret)) {

                            ActiveDialogUtil.getInstance().showSuccessDialog(mContext, "", ActiveSuccessDialog.ATTEND_ALL, "");
                            ExceptionalLogCollect.sendLogData(LogReport.INTERFACE_LOG, LogReport.SUCCESS, "Attend all act success-" + mod.flowRet_sLogSerialNum);
                            getDataFromNetwork();
                            if (ActiveManager.redPointCallback != null) {
                                String data = "{\"content\":{\"state\":\"success\"},\"type\":\"getitem\"}";
                                Log.e("redpoint", "call back " + data);
                                ActiveManager.redPointCallback.onActNumCallback(data);
                            }
                            ExceptionalLogCollect.sendLogData(LogReport.INTERFACE_LOG, LogReport.SUCCESS, "ATTEND_ACT_ALL SUCCESS " + result);

                        }
                        // Also runs after success. Result is non-empty at this point because empty
                        // payloads return early, so for SUCCESS showBackDialog shows nothing more,
                        // while failure codes get their mapped message and host callback.
                        showBackDialog(mod.ret, result, mod.flowRet_sLogSerialNum, true);
                    } else {
                        // mod.ret is empty in this branch, so RESPONSE_1002 is the message shown.
                        if (!TextUtils.isEmpty(mod.ret)) {
                            showBackDialog(mod.ret, result, mod.flowRet_sLogSerialNum, true);
                        } else {
                            ActiveDialogUtil.getInstance().showFailedDialog(mContext, Config.RESPONSE_1002);
                        }
                    }

                } else if (NetBroadcastAction.SETEXITCALLBACK.equals(action)) {
                    ExceptionalLogCollect.sendLogData(LogReport.INTERFACE_LOG, LogReport.SUCCESS, "Success kick out -" + result);
                    clearDialog();
                    ActiveDialogUtil.getInstance().showFailedDialog(mContext, "授权失败，请重新登录");
                    ActiveManager.closeActiveDialog();
                }
            } catch (Exception ex) {
                // Any parse or view failure in a reply is logged here instead of reaching the
                // broadcast dispatcher.
                ex.printStackTrace();
                ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, ex);
            }

        }

    }


}
