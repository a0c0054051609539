/*
 * Holds the fields of an activity-list request. Account and game-role values come from the caller,
 * while device identifiers, network type and client IP are read through CommonUtil from the
 * current activity context when the object is built. Getters and setters expose every field except
 * the context, and the setters can overwrite the collected device values afterwards.
 */
package com.tencent.tplay.model;

import android.content.Context;

import com.tencent.tplay.ActiveManager;
import com.tencent.tplay.tool.CommonUtil;

/**
 * @ClassName: ClientGetActListReqModel
 * @Description: 领取活动列表的请求类
 */
public class ClientGetActListReqModel {

    /**
     * Field initializers run before the constructor body, so this context is already set when the
     * constructor passes it to CommonUtil. It is taken from ActiveManager once per instance and
     * kept for the object's life.
     */
    private Context context = ActiveManager.getActivityContext();

    private String open_id;
    private String gid;
    private String device_id;
    /**
     * Not a constructor parameter: it is 2 after construction until setDevice_type changes it.
     */
    private int device_type;
    private String imei;
    private int net_type;
    private String imsi;
    private String client_ip;
    private String app_id;
    private String g_tk;
    private String sarea;
    private String splatid;
    private String spartition;
    private String sroleid;
    private String access_token;
    private String acctype;
    private String uin;
    private String skey;
    private String p_uin;
    private String p_skey;
    private String pt4_token;
    /**
     * The field is spelled triger_type here and in its getter and setter, while the constructor
     * parameter is trigger_type.
     */
    private long triger_type;
    private String md5val;
    private String gameAppVersion;

    /**
     * Parameter order differs from field order: md5val comes before trigger_type, and the device
     * fields are not parameters at all. All parameters but trigger_type are String, so passing a
     * value in the wrong slot still compiles.
     */
    public ClientGetActListReqModel(String open_id, String gid, String app_id, String g_tk, String sarea, String splatid, String spartition,
                                    String sroleid, String access_token, String acctype, String uin, String skey, String p_uin, String p_skey, String pt4_token, String md5val, long trigger_type, String gameAppVersion) {
        this.open_id = open_id;
        this.gid = gid;
        this.app_id = app_id;
        this.g_tk = g_tk;
        this.sarea = sarea;
        this.splatid = splatid;
        this.spartition = spartition;
        this.sroleid = sroleid;
        this.access_token = access_token;
        this.acctype = acctype;
        this.uin = uin;
        this.skey = skey;
        this.p_uin = p_uin;
        this.p_skey = p_skey;
        this.pt4_token = pt4_token;
        // Each of these CommonUtil calls reads from the context captured at field initialization;
        // a null context from ActiveManager reaches CommonUtil unchanged.
        this.device_id = CommonUtil.getDeviceID(context);
        // Android is 2
        this.device_type = 2;
        this.imei =CommonUtil.getIMEI(context);
        this.net_type = CommonUtil.getNetType(context);
        this.imsi = CommonUtil.getImsi(context);
        this.client_ip = CommonUtil.getClientIp(context);

        this.md5val = md5val;
        this.triger_type = trigger_type;
        this.gameAppVersion = gameAppVersion;
    }

    public long getTriger_type() {
        return triger_type;
    }

    public void setTriger_type(long triger_type) {
        this.triger_type = triger_type;
    }

    public String getMd5val() {
        return md5val;
    }

    public void setMd5val(String md5val) {
        this.md5val = md5val;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getDevice_id() {
        return device_id;
    }

    /**
     * Setting a device field replaces the value CommonUtil gave at construction, and nothing reads
     * the device again.
     */
    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public int getDevice_type() {
        return device_type;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public int getNet_type() {
        return net_type;
    }

    public void setNet_type(int net_type) {
        this.net_type = net_type;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getClient_ip() {
        return client_ip;
    }

    public void setClient_ip(String client_ip) {
        this.client_ip = client_ip;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getG_tk() {
        return g_tk;
    }

    public void setG_tk(String g_tk) {
        this.g_tk = g_tk;
    }

    public String getSarea() {
        return sarea;
    }

    public void setSarea(String sarea) {
        this.sarea = sarea;
    }

    public String getSplatid() {
        return splatid;
    }

    public void setSplatid(String splatid) {
        this.splatid = splatid;
    }

    public String getSpartition() {
        return spartition;
    }

    public void setSpartition(String spartition) {
        this.spartition = spartition;
    }

    public String getSroleid() {
        return sroleid;
    }

    public void setSroleid(String sroleid) {
        this.sroleid = sroleid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getAcctype() {
        return acctype;
    }

    public void setAcctype(String acctype) {
        this.acctype = acctype;
    }

    public String getUin() {
        return uin;
    }

    public void setUin(String uin) {
        this.uin = uin;
    }

    public String getSkey() {
        return skey;
    }

    public void setSkey(String skey) {
        this.skey = skey;
    }

    public String getP_uin() {
        return p_uin;
    }

    public void setP_uin(String p_uin) {
        this.p_uin = p_uin;
    }

    public String getP_skey() {
        return p_skey;
    }

    public void setP_skey(String p_skey) {
        this.p_skey = p_skey;
    }

    public String getPt4_token() {
        return pt4_token;
    }

    public void setPt4_token(String pt4_token) {
        this.pt4_token = pt4_token;
    }

    /**
     * gameAppVersion comes only from the caller; no device lookup fills it.
     */
    public String getGameAppVersion() {
        return gameAppVersion;
    }

    public void setGameAppVersion(String gameAppVersion) {
        this.gameAppVersion = gameAppVersion;
    }


}
