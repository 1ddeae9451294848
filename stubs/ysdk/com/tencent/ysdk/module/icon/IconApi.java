/*
 * Stand-in for YSDK, the QQ / WeChat sign-in and payment SDK, which cannot be had here: only the
 * members the plug-in calls, written from those calls. See stubs/ysdk/com/tencent/ysdk/api/YSDKApi.java.
 */
package com.tencent.ysdk.module.icon;

/** YSDK's floating icon; here it only keeps whether it shows. */
public class IconApi {
    private static final IconApi instance = new IconApi();
    private boolean shown = false;

    public static IconApi getInstance() {
        return instance;
    }

    public void loadIcon() {
        shown = true;
    }

    public void hideIcon() {
        shown = false;
    }
}
