/*
 * Abstract contract for an agent that takes player and session parameters, shows and closes an
 * activity list dialog, and releases its resources.
 */
package com.tencent.tplay.agent;

public abstract class ActiveBaseAgent {
    public abstract void setParams(String appid, String openid, String access_token,
                                   String area_id, String partition, String roleid, String name, long eType, String extralInfo);
    public abstract void showActiveListDialog();
    public abstract void closeActviteListDialog();
    public abstract void destroy();
}
