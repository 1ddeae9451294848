/*
 * Stand-in for YSDK, the QQ / WeChat sign-in and payment SDK, which cannot be had here: only the
 * members the plug-in calls, written from those calls, plus what the platform servers' stand-in
 * (stubs/servers) asks of it. Sign-in happens locally: each platform has one user on this device,
 * with a fixed open id and fresh tokens at each login. It keeps each user's game-currency balance,
 * which the pay server's stand-in reads and spends. A recharge answers unpaid (payState 1); only
 * a test's own call to setNextPayState makes one pay or fail otherwise.
 */
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class YSDKApi {
    private static final int FLAG_NOT_LOGGED_IN = 3100;
    private static final Map<String, String> issuedTokens = new ConcurrentHashMap<String, String>();
    private static final Map<String, Integer> balances = new ConcurrentHashMap<String, Integer>();
    private static UserListener userListener = null;
    private static UserLoginRet record = null;
    private static int nextPayState = 1;

    public static void onCreate(Activity activity) {
        // YSDK's own auto-login: a held record is reported again once the game has started.
        if (record != null) {
            reportRecord();
        }
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    /**
     * The listener is never called in this stub, unlike YSDK, which asks it for extra data on a
     * crash report.
     */
    public static void setBuglyListener(BuglyListener listener) {
        // No crash reporting here.
    }

    public static void login(ePlatform platform) {
        // This stub signs in at once and reports success, unlike YSDK, which hands over to the QQ
        // or WeChat app to authorize.
        UserLoginRet ret = new UserLoginRet();
        ret.flag = 0;
        ret.platform = platform == ePlatform.QQ ? 1 : 2;
        ret.open_id = UUID.nameUUIDFromBytes(("user of " + platform).getBytes()).toString().replace("-", "").toUpperCase();
        ret.pf = platform.name().toLowerCase() + "_m";
        ret.pf_key = UUID.randomUUID().toString();
        ret.access_token = UUID.randomUUID().toString();
        ret.pay_token = UUID.randomUUID().toString();
        issuedTokens.put(ret.open_id, ret.access_token);
        record = ret;
        reportRecord();
    }

    public static void getLoginRecord(UserLoginRet ret) {
        UserLoginRet held = record == null ? new UserLoginRet() : record;
        ret.flag = held.flag;
        ret.platform = held.platform;
        ret.open_id = held.open_id;
        ret.pf = held.pf;
        ret.pf_key = held.pf_key;
        ret.access_token = held.access_token;
        ret.pay_token = held.pay_token;
    }

    public static void logout() {
        if (record != null) {
            issuedTokens.remove(record.open_id);
        }
        record = null;
    }

    /**
     * Buys saveValue game currency for the signed-in user. Unpaid unless a test set another pay
     * state; paid credits the balance. Signed out, it answers flag 3100.
     */
    public static void recharge(String zoneId, String saveValue, boolean isCanChange, byte[] resData, String ysdkExt,
                                final PayListener listener) {
        // This stub answers at once without a payment screen, unlike YSDK, which shows one for the
        // user to pay in.
        final PayRet ret = new PayRet();
        if (record == null) {
            ret.ret = 1;
            ret.flag = FLAG_NOT_LOGGED_IN;
        } else {
            ret.payState = nextPayState;
            if (ret.payState == 0) {
                ret.realSaveNum = Integer.parseInt(saveValue);
                credit(record.open_id, ret.realSaveNum);
            }
        }
        nextPayState = 1;
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                listener.OnPayNotify(ret);
            }
        });
    }

    /** Test hook of this stand-in: the pay state the next recharge answers (0 paid, -1 unknown, 2 error). */
    public static void setNextPayState(int payState) {
        nextPayState = payState;
    }

    /** Whether this stand-in signed openId in with accessToken and the login still holds. */
    public static boolean isIssued(String openId, String accessToken) {
        return accessToken != null && accessToken.equals(issuedTokens.get(openId));
    }

    public static int getBalance(String openId) {
        Integer balance = balances.get(openId);
        return balance == null ? 0 : balance;
    }

    private static synchronized void credit(String openId, int amount) {
        balances.put(openId, getBalance(openId) + amount);
    }

    /** Takes amount from openId's balance if it holds that much. */
    public static synchronized boolean spend(String openId, int amount) {
        int balance = getBalance(openId);
        if (balance < amount) {
            return false;
        }
        balances.put(openId, balance - amount);
        return true;
    }

    public static void onRestart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static void handleIntent(Intent intent) {
    }

    /** Hands a copy of the held record to the user listener, as YSDK answers: later, on the main thread. */
    private static void reportRecord() {
        final UserLoginRet ret = new UserLoginRet();
        getLoginRecord(ret);
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                if (userListener != null) {
                    userListener.OnLoginNotify(ret);
                }
            }
        });
    }
}
