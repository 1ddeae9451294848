/*
 * Stand-in for YSDK, the QQ / WeChat sign-in and payment SDK, which cannot be had here: only the
 * members the plug-in calls, written from those calls. See stubs/ysdk/com/tencent/ysdk/api/YSDKApi.java.
 */
package com.tencent.ysdk.module.user;

/** A login record: flag 0 when signed in, platform 1 QQ or 2 WeChat. */
public class UserLoginRet {
    public int flag = 3100;
    public int platform = 0;
    public String open_id = "";
    public String pf = "";
    public String pf_key = "";
    public String access_token = "";
    public String pay_token = "";

    public String getAccessToken() {
        return access_token;
    }

    public String getPayToken() {
        return pay_token;
    }

    @Override
    public String toString() {
        return "UserLoginRet{flag=" + flag + ", platform=" + platform + ", open_id=" + open_id + "}";
    }
}
