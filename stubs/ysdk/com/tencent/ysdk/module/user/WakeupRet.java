/*
 * Stand-in for YSDK, the QQ / WeChat sign-in and payment SDK, which cannot be had here: only the
 * members the plug-in calls, written from those calls. See stubs/ysdk/com/tencent/ysdk/api/YSDKApi.java.
 */
package com.tencent.ysdk.module.user;

public class WakeupRet {
    public int flag;
    public String msg = "";
    public int platform;
}
