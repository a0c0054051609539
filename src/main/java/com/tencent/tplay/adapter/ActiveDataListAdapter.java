/*
 * Turns a list of ResponseActInfoModel entries into list rows and handles taps on each row's
 * button. The constructor builds layout parameters and text sizes once, and getView applies them
 * to every row it inflates, then reapplies per-item resources whenever a view is recycled. A tap
 * first changes the selected row and tells callBack. It then either reports a jump through
 * ActiveManager.redPointCallback and ReportEvent, or posts attendTask to BussinessHandler, which
 * serializes requestClientAttendActReqModel and sends it through JNINetWork.attendAct. The fields
 * actId, requestClientAttendActReqModel and view are shared by the click handler, attendTask and
 * stopLoading.
 */
package com.tencent.tplay.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tencent.pandora.logcollect.ExceptionalLogCollect;
import com.tencent.tplay.ActiveManager;
import com.tencent.tplay.business.BussinessHandler;
import com.tencent.tplay.business.TaskInfo;
import com.tencent.tplay.jni.JNINetWork;
import com.tencent.tplay.model.ActiveDataStatue;
import com.tencent.tplay.model.Report;
import com.tencent.tplay.model.RequestClientAttendActReqModel;
import com.tencent.tplay.model.ResponseActFlowInfoModel;
import com.tencent.tplay.model.ResponseActInfoModel;
import com.tencent.tplay.network.NetWorkUtil;
import com.tencent.tplay.report.ReportEvent;
import com.tencent.tplay.tool.LogReport;
import com.tencent.tplay.tool.MoreClickUtils;
import com.tencent.tplay.tool.ResGetUtil;
import com.tencent.tplay.tool.ScreenApdaterUtil;
import com.tencent.tplay.view.ActiveDialog;
import com.tencent.tplay.view.ActiveDialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the activity list: each row shows an icon, a title, a progress bar with text, and
 * one button whose tap claims an award or opens a jump url.
 */
public class ActiveDataListAdapter extends BaseAdapter {
    /**
     * Index of the highlighted row, compared with the position in getView; -1 matches no row, so
     * nothing is highlighted.
     */
    private int selectItem = -1;
    /**
     * Held by reference, not copied, so clear and onDestroy empty the caller's list too; may be
     * null, which getCount reports as zero rows.
     */
    private List<ResponseActInfoModel> mAciAll = new ArrayList<ResponseActInfoModel>();
    /**
     * One request object reused by every claim: the click sets its flow id, and attendTask fills
     * in the remaining fields just before sending.
     */
    private RequestClientAttendActReqModel requestClientAttendActReqModel;

    /**
     * These LayoutParams objects are created once and given to every inflated row, so all rows
     * share the same instances.
     */
    private RelativeLayout.LayoutParams RpButton;
    private RelativeLayout.LayoutParams RpLeftIcon;
    private RelativeLayout.LayoutParams RpPargrassbar;
    private int textSize;
    private int progressTextSize;
    private AbsListView.LayoutParams RpItemParams;
    /**
     * Button from the most recent tap, kept so stopLoading can enable it again.
     */
    private View view;

    /**
     * Returns the live backing list, which is how callers reach items since getItem gives null.
     */
    public List<ResponseActInfoModel> getDataList() {
        return mAciAll;
    }

    /**
     * Swaps the reference and redraws; selectItem is left as it was, so the same index stays
     * highlighted in the new data.
     */
    public void setData(List<ResponseActInfoModel> aci) {
        this.mAciAll = aci;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mAciAll == null ? 0 : mAciAll.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null; rows read their data from mAciAll directly.
        return null;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    /**
     * Each visible row is redrawn, so only the row at the new index gets the selected background
     * and title colour, e.g. setSelectItem(2) highlights row 2 and returns rows 0 and 1 to their
     * normal look.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list and precomputes the sizing shared by all rows, so getView does no
     * size math per row.
     */
    public ActiveDataListAdapter(List<ResponseActInfoModel> aci, Context context) {
        this.mAciAll = aci;// 后台数据
        requestClientAttendActReqModel = new RequestClientAttendActReqModel();
        if (mAciAll != null) {
            // Any non-null list, even an empty one, starts with row 0 selected.
            selectItem = 0;
        }

        mContext = context;
        RpButton = ScreenApdaterUtil.getInstance().getRightButtonParams();
        RpButton.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        RpButton.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        // Margins go through ScreenApdaterUtil's marginLeftTen and then getPixels, so they scale
        // with the screen the same way the other sizes do.
        RpButton.rightMargin = ScreenApdaterUtil.getInstance().getPixels(ScreenApdaterUtil.getInstance().marginLeftTen(10), mContext);
        RpButton.leftMargin = ScreenApdaterUtil.getInstance().getPixels(ScreenApdaterUtil.getInstance().marginLeftTen(1), mContext);
        RpLeftIcon = ScreenApdaterUtil.getInstance().getLeftIconParams();
        // Puts the icon on the row's background image by its id and centres it vertically.
        RpLeftIcon.addRule(RelativeLayout.ALIGN_LEFT, ResGetUtil.item_bg);
        RpLeftIcon.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        RpLeftIcon.leftMargin = ScreenApdaterUtil.getInstance().getPixels(ScreenApdaterUtil.getInstance().marginLeftTen(12), mContext);
        RpPargrassbar = ScreenApdaterUtil.getInstance().getPargressbarparams();
        RpPargrassbar.topMargin = ScreenApdaterUtil.getInstance().getPixels(5, context);
        // Lines the progress bar up with the title's left edge; the BELOW rule is added per
        // inflated row in getView.
        RpPargrassbar.addRule(RelativeLayout.ALIGN_LEFT, ResGetUtil.text_content);

        // Title and progress text sizes come from the same screen scaling, at 8 and 6 units.
        textSize = ScreenApdaterUtil.getInstance().getTextSize(8);
        progressTextSize = ScreenApdaterUtil.getInstance().getTextSize(6);
        RpItemParams = ScreenApdaterUtil.getInstance().getActivieItemBgParams();
    }

    /**
     * Binds one row by inflating or reusing a view, styling it from ram and installing a new click
     * handler. Any exception is logged, and the view is returned as it stands.
     */
    @SuppressLint({"ResourceAsColor", "InflateParams"})
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            ViewHolder holder;
            final ResponseActFlowInfoModel flowModel;
            // Refreshed on every bind, because the click handler reads mContext when the tap
            // happens.
            mContext = parent.getContext();// 获取当前的上下文
            if (convertView == null) {
                holder = new ViewHolder();
                // With a null root, the layout's own root params are dropped, which is why
                // RpItemParams is set on the row below.
                convertView = LayoutInflater.from(parent.getContext()).inflate(ResGetUtil.qmsdk_active_infor_item_layout, null);
                holder.titleText = (TextView) convertView.findViewById(ResGetUtil.text_content);
                holder.btnLingqu = (TextView) convertView.findViewById(ResGetUtil.btn_lingqu);
                holder.zuanshi = (ImageView) convertView.findViewById(ResGetUtil.act_awards_icon);
                holder.progress_text = (TextView) convertView.findViewById(ResGetUtil.progress_text);
                holder.itemBg = (ImageView) convertView.findViewById(ResGetUtil.item_bg);
                holder.progressBar = (ProgressBar) convertView.findViewById(ResGetUtil.progressBar_weiling);
                if (holder.zuanshi != null) {
                    holder.zuanshi.setLayoutParams(RpLeftIcon);
                }
                if (holder.titleText != null) {
                    holder.titleText.setTextSize(textSize);
                }
                if (holder.progressBar != null) {
                    // Every row's title has the same id, so adding this rule again on the shared
                    // params object for each new row leaves the same rule.
                    RpPargrassbar.addRule(RelativeLayout.BELOW, holder.titleText.getId());
                    holder.progressBar.setLayoutParams(RpPargrassbar);
                }
                holder.btnLingqu.setLayoutParams(RpButton);
                convertView.setLayoutParams(RpItemParams);
                if (holder.progress_text != null) {
                    holder.progress_text.setTextSize(progressTextSize);
                }
                // The holder travels with the view, so a recycled row skips the findViewById
                // lookups.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Only the first flow entry is used; a missing or empty flow list leaves it null.
            final ResponseActInfoModel ram = mAciAll.get(position);
            List<ResponseActFlowInfoModel> flows = ram == null ? null : ram.getFlow_list();
            flowModel = flows == null || flows.isEmpty() ? null : flows.get(0);
            // Background, title colour and button styling are applied only when the item has a
            // flow list, even an empty one.
            if (flows != null && ram != null) {
                if (position == selectItem) {
                    holder.itemBg.setBackgroundResource(ram.backgroundResSelect);
                    holder.titleText.setTextColor(Color.parseColor("#be5b1f"));
                } else {
                    holder.itemBg.setBackgroundResource(ram.backgroundResNormal);
                    holder.titleText.setTextColor(ram.actTitleColor);
                }
                holder.btnLingqu.setBackgroundResource(ram.actLingquRes);
                // Visibility is only changed when it differs from the item's value.
                if (holder.btnLingqu.getVisibility() != ram.actLingquBiaozhi)
                    holder.btnLingqu.setVisibility(ram.actLingquBiaozhi);
            }

            // Icon and progress visibility are applied whatever the flow list held.
            holder.zuanshi.setBackgroundResource(ram.awardsIconRes);
            holder.progressBar.setVisibility(ram.actProgressBarBiaozhi);
            holder.progress_text.setVisibility(ram.actProgressBarBiaozhi);
            if (holder.btnLingqu != null) {
                // A fresh listener is set on every bind, so a recycled button always acts on the
                // position, ram, flowModel and holder of its latest bind.
                holder.btnLingqu.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("ShowToast")
                    @Override
                    public void onClick(View v) {
                        // A rapid second tap is dropped before the button is disabled.
                        if (MoreClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        // The button stays disabled until a branch below enables it or stopLoading
                        // runs.
                        v.setEnabled(false);
                        try {
                            view = v;
                            // Selecting first lets the redraw and callBack see the tapped row
                            // before the network check.
                            setSelectItem(position);
                            if (callBack != null) {
                                callBack.onItemSelect(position);
                            }
                            // Without a network the user gets a failure dialog and the button is
                            // enabled again at once.
                            if (!NetWorkUtil.getInstance().isNetworkConnected(mContext)) {
                                ActiveDialogUtil.getInstance().showFailedDialog(mContext, "对不起，当前网络不可用");
                                v.setEnabled(true);
                                return;
                            }
                            // An item with no flow entry is treated as show type 0.
                            int showType = flowModel == null ? 0 : flowModel.getShow_type();
                            String actStyle = ram.getAct_style();
                            // Act style "4" is handled as a jump whatever the show type, and the
                            // handler returns here in every case.
                            if ("4".equals(actStyle)) {
                                if (!TextUtils.isEmpty(ram.getJumpurl())) {
                                    if (ActiveManager.redPointCallback != null) {
                                        // The url is inserted into a fixed template; a url x gives
                                        // {"content":{"url":"x"},"type":"click"}.
                                        String json = "{\"content\":{\"url\":\"" + ram.getJumpurl() + "\"},\"type\":\"click\"}";
                                        Log.e("redpoint","call back " + json);
                                        ActiveManager.redPointCallback.onActNumCallback(json);
                                    }
                                    Report re = new Report();
                                    // This branch takes the report's act id from info_id, where
                                    // the show-type jump below uses act_id. Empty becomes 0, and a
                                    // value Long.valueOf cannot parse throws into the catch below.
                                    re.actId = TextUtils.isEmpty(ram.info_id) ? 0 : Long.valueOf(ram.info_id);
                                    re.open_id = ActiveManager.userInfor.get("openid");
                                    re.moduleId = 1;
                                    // An empty channel reports as 0.
                                    re.channelId = TextUtils.isEmpty(ActiveDialog.channel) ? 0 : Integer.valueOf(ActiveDialog.channel);
                                    re.typeShangbao = ReportEvent.TYPE_JUMP;
                                    re.jumpType = ReportEvent.JUMP_TYPE_JOIN;
                                    re.jumpUrl = ram.getJumpurl();
                                    ReportEvent.upload(ActiveManager.getActivityContext(), re);
                                    ExceptionalLogCollect.sendLogData(LogReport.KEYOPERATION_LOG, LogReport.SUCCESS, "join show act,type:click,actid = " + re.actId + ",url:" + re.jumpUrl + ",channelId = " + re.channelId);
                                    v.setEnabled(true);
                                }
                                return;
                            }
                            // Claim path: the flow's show type says the award can be claimed.
                            if (ActiveDataStatue.AMS_RECIVE_ENABLE == showType) {
                                // Stored in fields because attendTask reads actId and the request's
                                // flow id when it runs, not when it is posted. A later click
                                // before it runs overwrites both.
                                actId = ram.getAct_id();
                                String flowId = flowModel.getFlow_id();
                                requestClientAttendActReqModel.setiFlowId(flowId);
                                // Checked again against the activity context; only if it passes
                                // are the loading dialog, the posted task and the click report
                                // issued.
                                if (NetWorkUtil.getInstance().isNetworkConnected(ActiveManager.getActivityContext())) {
                                    ActiveDialogUtil.getInstance().showLoading(mContext);
                                    // attendTask runs on BussinessHandler, so its request fields
                                    // are read there when it runs.
                                    BussinessHandler.getInstance().post(attendTask);
                                    Report re = new Report();
                                    // Reports the same act id that attendTask will send, parsed to
                                    // a number with empty as 0.
                                    re.actId = TextUtils.isEmpty(actId) ? 0 : Long.valueOf(actId);
                                    re.open_id = ActiveManager.userInfor.get("openid");
                                    re.moduleId = 1;
                                    re.channelId = TextUtils.isEmpty(ActiveDialog.channel) ? 0 : Integer.valueOf(ActiveDialog.channel);
                                    re.typeShangbao = ReportEvent.TYPE_CLICK;
                                    ReportEvent.upload(ActiveManager.getActivityContext(), re);
                                    ExceptionalLogCollect.sendLogData(LogReport.KEYOPERATION_LOG, LogReport.SUCCESS, "get act award,type:click,actid = " + re.actId + ",channelId = " + re.channelId);
                                    // The claimed look goes to ram as well, so the rebind that
                                    // setSelectItem asked for draws it too.
                                    ram.backgroundResNormal = ResGetUtil.ams_yilingjiang_bg;
                                    ram.actLingquRes = ResGetUtil.ams_yilingjiang_btn;
                                    ram.actLingquBiaozhi = View.VISIBLE;
                                    holder.itemBg.setBackgroundResource(ResGetUtil.ams_yilingjiang_bg);
                                    holder.btnLingqu.setBackgroundResource(ResGetUtil.ams_yilingjiang_btn);
                                    holder.btnLingqu.setVisibility(View.VISIBLE);
                                }
                            } else if (ActiveDataStatue.AMS_ACTIVE_AWINT == showType) {
                                if (!TextUtils.isEmpty(ram.getJumpurl())) {
                                    if (ActiveManager.redPointCallback != null) {
                                        String json = "{\"content\":{\"url\":\"" + ram.getJumpurl() + "\"},\"type\":\"click\"}";
                                        Log.e("redpoint","call back " + json);
                                        ActiveManager.redPointCallback.onActNumCallback(json);
                                    }
                                    Report re = new Report();
                                    re.actId = TextUtils.isEmpty(ram.getAct_id()) ? 0 : Long.valueOf(ram.getAct_id());
                                    re.open_id = ActiveManager.userInfor.get("openid");
                                    re.moduleId = 1;
                                    re.channelId = TextUtils.isEmpty(ActiveDialog.channel) ? 0 : Integer.valueOf(ActiveDialog.channel);
                                    re.typeShangbao = ReportEvent.TYPE_JUMP;
                                    re.jumpType = ReportEvent.JUMP_TYPE_JOIN;
                                    re.jumpUrl = ram.getJumpurl();
                                    ReportEvent.upload(ActiveManager.getActivityContext(), re);
                                    ExceptionalLogCollect.sendLogData(LogReport.KEYOPERATION_LOG, LogReport.SUCCESS, "join act,type:click,actid = " + re.actId + ",url:" + re.jumpUrl + ",channelId = " + re.channelId);
                                    v.setEnabled(true);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
                        }
                    }
                });
            }
            // Progress bar value and title come from the item on every bind, so recycled rows get
            // the new item's values.
            holder.progressBar.setProgress(ram.actJindu);
            holder.titleText.setText(ram.getAct_title());

            // On screens narrower than 1400 pixels, a progress string longer than five characters
            // is swapped for baifenbi. For example, "100/200" (7 characters) shows baifenbi, while
            // "3/5" is shown as is; wider screens always show actJinDuShow.
            if (ScreenApdaterUtil.getInstance().screenWidth < 1400) {
                Log.e("activedataadapter", "out if length is " + ram.baifenbi.length());
                if (ram.actJinDuShow.length() > 5) {
                    Log.e("activedataadapter", "in if length is " + ram.baifenbi.length());
                    holder.progress_text.setText(ram.baifenbi);
                } else {
                    holder.progress_text.setText(ram.actJinDuShow);
                }
            } else {
                holder.progress_text.setText(ram.actJinDuShow);
            }

        } catch (Exception e) {
            e.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
        }
        return convertView;
    }

    /**
     * Empties the shared list in place and invalidates the view; selectItem is left untouched.
     */
    public void clear() {
        if (mAciAll != null)
            mAciAll.clear();
        notifyDataSetInvalidated();
    }

    /**
     * The button disabled by the last tap is enabled again here, and the loading dialog is closed.
     */
    public void stopLoading() {
        if(view!=null){
            view.setEnabled(true);
        }
        ActiveDialogUtil.getInstance().stopLoading();
    }

    /**
     * Set in the constructor and replaced on each bind with the list's context; dialogs and the
     * first network check use it.
     */
    private Context mContext;
    /**
     * Short-connection task that fills the shared request with actId and values read from
     * ActiveManager.userInfor at run time, plus fixed strings. It then turns the request into JSON
     * with fastjson and hands it to JNINetWork.attendAct.
     */
    private TaskInfo attendTask = new TaskInfo(TaskInfo.TASK_TYPE_SHORT_CONNECT) {
        @Override
        public void run() {
            requestClientAttendActReqModel.setAmeVersion("1111");
            requestClientAttendActReqModel.setsServiceType("feiji");
            // Read from the field when the task runs, so it carries the act id of the latest claim
            // tap.
            requestClientAttendActReqModel.setiActivityId(actId);// 活动ID
            requestClientAttendActReqModel.setsServiceDepartment("newterminals");
            requestClientAttendActReqModel.setAppid(ActiveManager.userInfor.get("appid"));
            requestClientAttendActReqModel.setOpenid(ActiveManager.userInfor.get("openid"));
            requestClientAttendActReqModel.setUin("");
            requestClientAttendActReqModel.setSkey("");
            requestClientAttendActReqModel.setP_uin("");
            requestClientAttendActReqModel.setP_skey("");
            requestClientAttendActReqModel.setPt4_token("");
            requestClientAttendActReqModel.setIED_LOG_INFO2("");
            requestClientAttendActReqModel.setGtk("1842395457");
            requestClientAttendActReqModel.setsArea(ActiveManager.userInfor.get("areaid"));
            requestClientAttendActReqModel.setAccess_token(ActiveManager.userInfor.get("accesstoken"));
            requestClientAttendActReqModel.setsPlatId("1");
            requestClientAttendActReqModel.setAcctype(ActiveManager.userInfor.get("acctype"));
            requestClientAttendActReqModel.setsPartition(ActiveManager.userInfor.get("partition"));
            requestClientAttendActReqModel.setsRoleId("1");
            requestClientAttendActReqModel.setPayZone("");
            requestClientAttendActReqModel.setGameAppVersion(ActiveManager.userInfor.get("gameappversion"));
            // The iFlowId set by the click is serialized along with the fields set above.
            String str = JSON.toJSONString(requestClientAttendActReqModel);
            JNINetWork.attendAct(str);// 业务req发送
        }
    };

    /**
     * Row views looked up once when the row is inflated and stored as the view's tag.
     */
    class ViewHolder {
        TextView titleText;
        ImageView zuanshi;
        TextView btnLingqu;
        ImageView itemBg;
        ProgressBar progressBar;
        TextView progress_text;
    }

    /**
     * Act id of the latest claim tap; the click handler writes it and attendTask reads it.
     */
    private String actId;

    /**
     * Receives the position of a tapped row, after the selection has changed and before any
     * network check.
     */
    public interface CallBack {
        void onItemSelect(int pos);
    }

    public void setCallBack(CallBack callback) {
        this.callBack = callback;
    }

    /**
     * Optional; the click handler checks it for null before calling it.
     */
    public CallBack callBack;

    /**
     * Empties the shared list and drops the context, request model, act id and layout params.
     * getView and attendTask read these fields, so this call belongs at the end of the adapter's
     * use.
     */
    public void onDestroy() {
        mContext = null;
        if (mAciAll != null) {
            mAciAll.clear();
        }
        actId = null;
        requestClientAttendActReqModel = null;
        RpButton = null;
        RpLeftIcon = null;
        RpPargrassbar = null;
    }

}
