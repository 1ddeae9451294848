/*
 * Stand-in for YSDK, the QQ / WeChat sign-in and payment SDK, which cannot be had here: only the
 * members the plug-in calls, written from those calls. See stubs/ysdk/com/tencent/ysdk/api/YSDKApi.java.
 */
package com.tencent.ysdk.module.pay;

/** A recharge's answer: ret 0 with payState (0 paid, 1 cancelled, -1 unknown, 2 error), else a flag. */
public class PayRet {
    public int ret = 0;
    public int flag = 0;
    public int payState = 1;
    public int realSaveNum = 0;
    public int payChannel = 0;
    public int provideState = 0;
    public String extendInfo = "";

    @Override
    public String toString() {
        return "PayRet{ret=" + ret + ", flag=" + flag + ", payState=" + payState + ", realSaveNum=" + realSaveNum + "}";
    }
}
