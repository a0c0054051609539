/*
 * Carries the fields of an attend request: service and activity ids, app and user ids, login
 * credentials, payment zone and token, game area and role, and the game package version. Values
 * arrive through the full constructor, or through setters after the no-argument constructor. The
 * class is Serializable, so instances can pass through Java object streams.
 */
package com.tencent.tplay.model;

import java.io.Serializable;

/**
 * @ClassName: RequestClientAttendActReqModel
 * @Description: 客户参加领奖的请求
 */
public class RequestClientAttendActReqModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps streams written earlier readable after compatible changes to
     * the class. Without it, Java would derive one from the class shape, so any edit could stop
     * old data from being read.
     */
    private static final long serialVersionUID = -3006550332581494529L;

    private String ameVersion;
    private String sServiceType;
    private String iActivityId;
    private String sServiceDepartment;
    private String appid;
    private String openid;
    /**
     * pay_zone and pay_token each have two accessor pairs, one snake_case and one camelCase, that
     * work on the same field.
     */
    private String pay_zone;
    private String pay_token;//支付相关信息
    private String access_token;//渠道账号相关信息
    /**
     * 账号相关信息：acctype 为账号类型，uin、p_uin 为 qq 号，
     * skey、p_skey、pt4_token 为登录后返回的值。
     */
    private String acctype;
    private String uin;
    private String skey;
    private String p_uin;
    private String p_skey;
    private String pt4_token;
    /**
     * The field name keeps its upper case; its accessors are getIED_LOG_INFO2 and
     * setIED_LOG_INFO2, and the constructor's iED_LOG_INFO2 parameter is stored here.
     */
    private String IED_LOG_INFO2;
    private String iFlowId;
    /**
     * Reached through two accessor pairs, getG_tk/setG_tk and getGtk/setGtk, which read and write
     * this same field.
     */
    private String g_tk;
    private String sArea;
    private String sPlatId;
    private String sPartition;
    private String sRoleId;
    private String gameAppVersion;  // 游戏包版本号

    /**
     * Argument order is not field order: pay_zone and pay_token come near the end after sRoleId,
     * and gtk is stored as g_tk. All 23 arguments are String, so swapped arguments compile without
     * error.
     */
    public RequestClientAttendActReqModel(String ameVersion, String sServiceType, String iActivityId, String sServiceDepartment, String appid, String openid,
                                          String access_token, String acctype, String uin, String skey, String p_uin, String p_skey, String pt4_token,
                                          String iED_LOG_INFO2, String iFlowId, String gtk, String sArea, String sPlatId, String sPartition, String sRoleId,
                                          String pay_zone, String pay_token, String gameAppVersion) {
        super();
        this.ameVersion = ameVersion;
        this.sServiceType = sServiceType;
        this.iActivityId = iActivityId;
        this.sServiceDepartment = sServiceDepartment;
        this.appid = appid;
        this.openid = openid;
        this.access_token = access_token;
        this.acctype = acctype;
        this.uin = uin;
        this.skey = skey;
        this.p_uin = p_uin;
        this.p_skey = p_skey;
        this.pt4_token = pt4_token;
        this.IED_LOG_INFO2 = iED_LOG_INFO2;
        this.iFlowId = iFlowId;
        this.g_tk = gtk;
        this.sArea = sArea;
        this.sPlatId = sPlatId;
        this.sPartition = sPartition;
        this.sRoleId = sRoleId;
        this.pay_zone = pay_zone;
        this.pay_token = pay_token;
        this.gameAppVersion = gameAppVersion;
    }

    /**
     * Leaves every field null; callers fill the request through setters.
     */
    public RequestClientAttendActReqModel() {
    }

    public String getAmeVersion() {
        return ameVersion;
    }

    public void setAmeVersion(String ameVersion) {
        this.ameVersion = ameVersion;
    }

    /**
     * Accessors for the s- and i-prefixed fields keep the lower-case prefix, as in getsServiceType
     * and setiActivityId.
     */
    public String getsServiceType() {
        return sServiceType;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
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

    public String getG_tk() {
        return g_tk;
    }

    public void setG_tk(String g_tk) {
        this.g_tk = g_tk;
    }

    public String getPay_zone() {
        return pay_zone;
    }

    public void setPay_zone(String pay_zone) {
        this.pay_zone = pay_zone;
    }

    public String getPay_token() {
        return pay_token;
    }

    public void setPay_token(String pay_token) {
        this.pay_token = pay_token;
    }

    public void setsServiceType(String sServiceType) {
        this.sServiceType = sServiceType;
    }

    public String getiActivityId() {
        return iActivityId;
    }

    public void setiActivityId(String iActivityId) {
        this.iActivityId = iActivityId;
    }

    public String getsServiceDepartment() {
        return sServiceDepartment;
    }

    public void setsServiceDepartment(String sServiceDepartment) {
        this.sServiceDepartment = sServiceDepartment;
    }


    public String getAppid() {
        return appid;
    }


    public void setAppid(String appid) {
        this.appid = appid;
    }


    public String getOpenid() {
        return openid;
    }


    public void setOpenid(String openid) {
        this.openid = openid;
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

    public String getIED_LOG_INFO2() {
        return IED_LOG_INFO2;
    }

    public void setIED_LOG_INFO2(String iED_LOG_INFO2) {
        IED_LOG_INFO2 = iED_LOG_INFO2;
    }

    public String getiFlowId() {
        return iFlowId;
    }


    public void setiFlowId(String iFlowId) {
        this.iFlowId = iFlowId;
    }


    /**
     * This is the same field as getG_tk, so a value set through either pair is seen through the
     * other.
     */
    public String getGtk() {
        return g_tk;
    }


    public void setGtk(String gtk) {
        this.g_tk = gtk;
    }


    public String getsArea() {
        return sArea;
    }


    public void setsArea(String sArea) {
        this.sArea = sArea;
    }


    public String getsPlatId() {
        return sPlatId;
    }


    public void setsPlatId(String sPlatId) {
        this.sPlatId = sPlatId;
    }


    public String getsPartition() {
        return sPartition;
    }


    public void setsPartition(String sPartition) {
        this.sPartition = sPartition;
    }


    public String getsRoleId() {
        return sRoleId;
    }


    public void setsRoleId(String sRoleId) {
        this.sRoleId = sRoleId;
    }

    /**
     * This is the same field as getPay_zone above.
     */
    public String getPayZone() {
        return pay_zone;
    }

    public void setPayZone(String payZone) {
        this.pay_zone = payZone;
    }

    /**
     * This is the same field as getPay_token above.
     */
    public String getPayToken() {
        return pay_token;
    }

    public void setPayToken(String payToken) {
        this.pay_token = payToken;
    }


    /**
     * The game package version is stored as given; nothing here checks its format.
     */
    public String getGameAppVersion() {
        return gameAppVersion;
    }


    public void setGameAppVersion(String gameAppVersion) {
        this.gameAppVersion = gameAppVersion;
    }
}
