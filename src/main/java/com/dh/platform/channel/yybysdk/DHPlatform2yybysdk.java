/*
 * Adapts the game-facing IDHPlatformUnion contract to YSDK login and recharge, reporting every
 * outcome through IDHSDKCallback.onDHSDKResult with request code 0 for init, 1 for login, 2 for
 * pay and 4 for logout. Login can finish in two ways: YSDK's auto-login reaches OnLoginNotify, or
 * login() finds a stored record or shows LoginDialog. Both paths end in doLogin, which checks the
 * token with the platform server before reporting. Pay first posts the order and balance to a
 * notify server; its reply decides whether to finish or to show PayDialog, whose pay button starts
 * a YSDK recharge. OnPayNotify then queries the server again. A single instance holds the
 * activity, callback, pay info, balance and login flags that these paths share.
 */
package com.dh.platform.channel.yybysdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.dh.callback.IDHSDKCallback;
import com.dh.framework.DHFramework;
import com.dh.framework.callback.DHHttpCallBack;
import com.dh.framework.exception.DHException;
import com.dh.framework.utils.DHDeviceUtils;
import com.dh.framework.utils.DHHttpUtils;
import com.dh.framework.utils.DHJsonUtils;
import com.dh.framework.utils.DHTextUtils;
import com.dh.framework.utils.DHUIHelper;
import com.dh.logsdk.log.Log;
import com.dh.platform.DHPlatform;
import com.dh.platform.IDHPlatformUnion;
import com.dh.platform.callback.LoginCheckCallback;
import com.dh.platform.entities.DHPlatformGameUserInfo;
import com.dh.platform.entities.DHPlatformLoginResult;
import com.dh.platform.entities.DHPlatformPayInfo;
import com.dh.platform.keys.ChannelKeys;
import com.dh.platform.utils.PlatformUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.icon.IconApi;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Eager singleton behind a private constructor, so every YSDK listener and game call reads and
 * writes the same fields.
 */
public class DHPlatform2yybysdk extends IDHPlatformUnion {

    /**
     * Refreshed by nearly every entry point and lifecycle call, so dialogs and HTTP calls use the
     * latest activity; onDestroy sets it to null.
     */
    private Activity mActivity = null;
    /**
     * Set by pay() and read by showPayDialog and makeOrderInfo, so pay() must run before
     * getBalance builds an order.
     */
    private DHPlatformPayInfo dhsdkPayInfo;
    /**
     * Balance text from the server's state-2 reply; it is reset to "0" on states 1 and 3, sent as
     * save_amt and subtracted from the price in onPay.
     */
    private String balance = "0";
    /**
     * Set only when the server login check succeeds; while it is true, later successful YSDK login
     * notifications are not passed to the game again.
     */
    private boolean isLogined = false;
    /**
     * Marks that the game asked for login; it lets doLogin pass when auto-login is disabled, and
     * doLogin clears it.
     */
    private boolean isLoginCalled = false;
    /**
     * Records that YSDK already reported a successful login, so login() can use the stored record
     * at once instead of waiting.
     */
    private boolean isYSDKCallbackLoginSuccessed = false;
    /**
     * Current PayDialog, kept between server replies so a refresh updates the shown dialog instead
     * of creating a new one.
     */
    private PayDialog dialog = null;
    private IDHSDKCallback mDhsdkCallback;
    private DHPlatformGameUserInfo gameUserInfo = null;

    private static DHPlatform2yybysdk mDHPlatform2yybysdk = new DHPlatform2yybysdk();

    private DHPlatform2yybysdk() {
    }

    public static DHPlatform2yybysdk getInstance() {
        return mDHPlatform2yybysdk;
    }

    @Override
    public String sdkVersion() {
        // Fixed adapter version string, independent of the YSDK library build.
        return "1.4.2";
    }

    @Override
    public void setGameUserInfo(Activity activity, String type, DHPlatformGameUserInfo gameUserInfo) {
        this.gameUserInfo = gameUserInfo;
    }

    @Override
    public void init(Activity activity, IDHSDKCallback dhsdkCallback) {
        mActivity = activity;
        mDhsdkCallback = dhsdkCallback;
        // Every lifecycle and login call goes to YSDK, so onCreate must run here before any
        // listener or login call.
        YSDKApi.onCreate(mActivity);
        // New YSDKCallback instances are inner objects sharing this singleton's fields, so it does
        // not matter which instance receives a notification.
        YSDKApi.setUserListener(new YSDKCallback());
        YSDKApi.setBuglyListener(new YSDKCallback());

        // Init reports success straight away; any auto-login result arrives later through
        // OnLoginNotify.
        mDhsdkCallback.onDHSDKResult(0, 0, "init ok");
    }

    @Override
    public void login(Activity activity, IDHSDKCallback dhsdkCallback) {
        mActivity = activity;
        mDhsdkCallback = dhsdkCallback;
        isLoginCalled = true;
        Log.d("do login");

        Bundle bundle = DHFramework.getInstance().getConf(mActivity).DATA;
        // The key is optional; when it is missing the default false leaves any stored session in
        // place.
        boolean alwaysShowLoginDialog = bundle.getBoolean(YYBYSDK.ALWAYS_SHOW_LOGIN_DIALOG, false);
        if (alwaysShowLoginDialog) {
            Log.e("do logout 配置了每次显示登录对话框");
            // Logout runs before getLoginRecord, so the record check below reads the state after
            // logout.
            YSDKApi.logout();
        }
        UserLoginRet ret = new UserLoginRet();
        YSDKApi.getLoginRecord(ret);
        // Flag 0 means YSDK holds a usable login record, which is then reused instead of showing
        // the dialog.
        if (ret.flag == 0) {
            // If the auto-login notification has not arrived yet, nothing is done here;
            // OnLoginNotify will call doLogin later, and isLoginCalled lets it pass even with
            // auto-login disabled.
            if (isYSDKCallbackLoginSuccessed) {
                Log.d("call login --- 应用宝自动登录已回调登录成功,拿本地数据");
                doLogin(ret);
            } else {
                Log.d("call login --- 等待应用宝自动登录回调");
            }
        } else {
            //初始化
            isLogined = false;
            YSDKApi.onCreate(mActivity);
            YSDKApi.setUserListener(new YSDKCallback());

            LoginDialog loginDialog = new LoginDialog();
            loginDialog.setOnButtonClicked(new LoginDialog.OnButtonClicked() {

                @Override
                public void onClicked(ePlatform type) {
                    Log.d(type + "---type");
                    // The chosen platform goes straight to YSDK; the result comes back through
                    // OnLoginNotify, not through this dialog.
                    YSDKApi.login(type);
                }
            });
            loginDialog.show(mActivity.getFragmentManager(), "login");
        }
    }

    @Override
    public void pay(Activity activity, DHPlatformPayInfo dhsdkPayInfo, IDHSDKCallback dhsdkCallback) {
        mActivity = activity;
        mDhsdkCallback = dhsdkCallback;
        this.dhsdkPayInfo = dhsdkPayInfo;
        // Pay starts with a server query rather than a YSDK call; the reply decides whether the
        // dialog is shown or the pay ends at once.
        getBalance();
    }

    // 弹出支付View
    private void showPayDialog(final int gameCurrency) {
        // The dialog is built once per pay flow and reused by refresh calls; dismissDialog nulls
        // it so the next pay builds one with the new product name and price.
        if (dialog == null) {
            Log.d("ProName:" + dhsdkPayInfo.getProName() + ",Price:" + DHTextUtils.priceFenToYuan(dhsdkPayInfo.getPrice()));
            dialog = PayDialog.newInstance(dhsdkPayInfo.getProName(), DHTextUtils.priceFenToYuan(dhsdkPayInfo.getPrice()) + "");
            dialog.setOnCancelListener(new PayDialog.OnCancelListener() {

                @Override
                public void onCancel() {
                    dismissDialog();
                    mDhsdkCallback.onDHSDKResult(2, 1, "User Cancel");
                }
            });
            dialog.setOnRefreshButtonClicked(new PayDialog.OnRefreshButtonClicked() {

                @Override
                public void onRefresh() {
                    getBalance();
                }
            });
            dialog.setOnPayButtonClicked(new PayDialog.OnPayButtonClicked() {

                @Override
                public void onPay() {
                    Log.d("dopay");
                    String zoneID = "1";
                    // The balance comes from the latest server reply, so after a refresh the
                    // amount charged reflects the new balance.
                    int _balance = Integer.valueOf(balance);
                    int price = gameCurrency;
                    Log.d("服务器返回的需要支付的金额 : gameCurrency:" + gameCurrency);
                    // A gameCurrency of 0 from the server means no amount was given, so the price
                    // is converted here at ten units per yuan.
                    if (gameCurrency == 0) {
                        // 默认比例 10:1
                        price = (int) (DHTextUtils.priceFenToYuan(dhsdkPayInfo.getPrice()) * 10);
                        Log.d("UnionSDK 计算的游戏货币数量 , 默认比例10:1: Price:" + price);
                    }
                    // Only the shortfall is recharged; for example a price of 60 and a balance of
                    // 25 sends "35".
                    String need_pay_price = (price - _balance) + "";
                    boolean isCanChange = false;
                    // The zone is fixed at "1" to match zoneId in makeParams; the outcome arrives
                    // in OnPayNotify.
                    YSDKApi.recharge(zoneID, need_pay_price, isCanChange, null, "", new YSDKCallback());
                }
            });
        }

        // A refresh reply calls this again with the dialog already shown; isAdded prevents adding
        // the same fragment twice, while changeBalance still updates the text.
        if (!dialog.isAdded()) {
            Log.d("show");
            dialog.showDialog(mActivity.getFragmentManager(), "pay");
        }
        dialog.changeBalance(balance);
    }

    private void dismissDialog() {
        Log.d("dismessDialog");
        if (dialog != null) {
            // Setting the field to null makes the next pay build a new dialog with that order's
            // name and price.
            dialog.dismiss();
            dialog = null;
        }
    }

    private void doLogin(UserLoginRet ret) {
        Bundle bundle = DHFramework.getInstance().getConf(mActivity).DATA;
        // Auto-login defaults to true, so without the key a YSDK auto-login is reported to the
        // game even if login() was never called.
        boolean autoLogin = bundle.getBoolean(YYBYSDK.AUTO_LOGIN, true);
        if (!autoLogin) {
            // With auto-login off, only a login the game asked for gets through; a notification
            // that arrives on its own is dropped here.
            if (isLoginCalled) {
                //done nothing
            } else {
                Log.e("未调用login方法 且没有开启自动登录,拦截登录");
                return;
            }
        }

        IconApi.getInstance().loadIcon();
        String qq_appid = bundle.getString(YYBYSDK.QQ_APP_ID);
        String wx_appid = bundle.getString(YYBYSDK.WX_APP_ID);
        JsonObject jsonObject = new JsonObject();
        // Platform 1 sends the QQ app id and platform 2 the WeChat one; any other platform sends
        // no appid or type.
        if (ret.platform == 1) {
            //qq渠道
            jsonObject.addProperty("appid", qq_appid);
            jsonObject.addProperty("type", "qq");
        } else if (ret.platform == 2) {
            //微信渠道
            jsonObject.addProperty("appid", wx_appid);
            jsonObject.addProperty("type", "wx");
        }

        jsonObject.addProperty("openid", ret.open_id);
        jsonObject.addProperty("openkey", ret.getAccessToken());
        jsonObject.addProperty("userip", DHDeviceUtils.getLocalHostIp());
        // sig and timestamp are sent empty; the token and openid are what the check relies on.
        jsonObject.addProperty("sig", "");
        jsonObject.addProperty("timestamp", "");

        Log.d(mActivity.toString());
        // The platform server checks the token; on success isLogined is set and the result is
        // serialized with Gson as request 1, result 0, while any failure goes to the game as
        // result 1.
        DHPlatform.getInstance().getSDKCfg().loginCheck(mActivity, jsonObject, new LoginCheckCallback() {

            @Override
            public void onResult(DHPlatformLoginResult dhsdkResult) {
                Gson gson = new Gson();
                try {
                    Log.d("call loginCheck --- isLogined:true");
                    isLogined = true;
                    String result = gson.toJson(dhsdkResult);
                    mDhsdkCallback.onDHSDKResult(1, 0, result);
                } catch (Exception e) {
                    new DHException(e).log();
                    mDhsdkCallback.onDHSDKResult(1, 1, "login exception:" + e.getLocalizedMessage());
                }
            }

            @Override
            public void onFailed(int errorNo, String strMsg) {
                mDhsdkCallback.onDHSDKResult(1, 1, strMsg);
            }
        });
        // Cleared as soon as the check is sent, not in its callbacks, so a later notification
        // needs a new login() call when auto-login is off.
        isLoginCalled = false;
    }

    @Override
    public void logout(Activity activity, IDHSDKCallback dhsdkCallback) {
        // A game-requested logout reports request 4, result 0 through the callback saved by an
        // earlier call.
        doLogout(4, 0, "退出登陆");
    }

    /**
     * Shared by game logout, failed login (1,1), wakeup logout (4,1) and expired pay session
     * (2,1); clearing both flags lets the next successful notification run doLogin again.
     */
    public void doLogout(int requestCode, int resultCode, String strMsg) {
        YSDKApi.logout();
        isLogined = false;
        isYSDKCallbackLoginSuccessed = false;
        // The callback is null after onDestroy, so the report is skipped then.
        if (mDhsdkCallback != null) {
            mDhsdkCallback.onDHSDKResult(requestCode, resultCode, strMsg);
        }
    }

    /**
     * Builds the YSDK payment fields from the current login record; the pay server uses them to
     * look up and charge the account.
     */
    ConcurrentHashMap<String, String> makeParams() {
        Bundle bundle = DHFramework.getInstance().getConf(mActivity).DATA;
        String appid = bundle.getString(YYBYSDK.OFFER_ID);
        UserLoginRet ret = new UserLoginRet();
        YSDKApi.getLoginRecord(ret);
        ConcurrentHashMap<String, String> params = new ConcurrentHashMap<String, String>();
        params.put("appId", appid);
        params.put("appKey", "");
        params.put("openId", ret.open_id);
        params.put("pf", ret.pf);
        params.put("pfKey", ret.pf_key);
        params.put("zoneId", "1");
        params.put("Ip", DHDeviceUtils.getLocalHostIp());
        // Sends the last known balance so the server can compare it with the account's current
        // one.
        params.put("save_amt", balance);

        // Platform 1 uses the pay token with QQ session names, platforms 2 and 7 the access token
        // with hy_gameid; for any other platform openKey and the session fields are left out.
        if (ret.platform == 1) {
            //qq渠道
            params.put("openKey", ret.getPayToken());
            params.put("sessionId", "openid");
            params.put("sessionType", "kp_actoken");
        } else if (ret.platform == 2) {
            //微信渠道
            params.put("openKey", ret.getAccessToken());
            params.put("sessionId", "hy_gameid");
            params.put("sessionType", "wc_actoken");
        } else if (ret.platform == 7) {
            params.put("openKey", ret.getAccessToken());
            params.put("sessionId", "hy_gameid");
            params.put("sessionType", "st_dummy");
        }

        return params;
    }

    /**
     * Describes the game order from dhsdkPayInfo and the configured app and channel ids; the
     * single unit count and the price are sent as given.
     */
    ConcurrentHashMap<String, String> makeOrderInfo() {
        ConcurrentHashMap<String, String> params = new ConcurrentHashMap<String, String>();
        Bundle bundle = DHFramework.getInstance().getConf(mActivity).DATA;
        int appid = bundle.getInt(ChannelKeys.DhPlatformScheme.appId);
        int channelId = PlatformUtils.getChannelId(mActivity);
        params.put("gameid", appid + "");
        params.put("areaid", dhsdkPayInfo.getAreaId() + "");
        params.put("userid", dhsdkPayInfo.getUid() + "");
        //当前玩家的真实用户名.
        params.put("username", dhsdkPayInfo.getUname());
        params.put("roleid", dhsdkPayInfo.getRoleId() + "");
        params.put("proid", "" + dhsdkPayInfo.getProId());
        params.put("proname", dhsdkPayInfo.getProName());
        params.put("pronum", "" + 1);
        params.put("price", "" + dhsdkPayInfo.getPrice());
        params.put("channel", "" + channelId);
        params.put("memo", dhsdkPayInfo.getMemo());
        params.put("sdkmemo", "");
        // The sign field takes a fresh random UUID on each call, so every balance query sends a
        // different value.
        params.put("sign", UUID.randomUUID().toString());
        params.put("ip", DHDeviceUtils.getLocalHostIp());
        Log.d("orderInfo:" + DHJsonUtils.toJson(params));
        return params;
    }

    /**
     * Posts the login record, the order and the current balance to the pay server. The "ret" reply
     * selects the outcome: 0 charged, 1 query failed, 2 show the pay dialog with "balance" and
     * "gameCurrency", 3 charge failed. A network failure fails the pay.
     */
    private void getBalance() {
        // Two separate maps are built: one becomes the request body, the other is encoded into
        // memo, so memo holds only the login fields and not orderinfo or iscp.
        ConcurrentHashMap<String, String> post_params = makeParams();
        ConcurrentHashMap<String, String> params = makeParams();
        // Base64.DEFAULT inserts line breaks in long output, so the server receives wrapped Base64
        // text.
        String memo = Base64.encodeToString(DHJsonUtils.toJson(params).getBytes(), Base64.DEFAULT);
        post_params.put("memo", memo);

        String orderinfo = Base64.encodeToString(DHJsonUtils.toJson(makeOrderInfo()).getBytes(), Base64.DEFAULT);
        post_params.put("orderinfo", orderinfo);

        Bundle bundle = DHFramework.getInstance().getConf(mActivity).DATA;
        boolean iscp = bundle.getBoolean(ChannelKeys.DhPlatformScheme.isCp, false);
        post_params.put("iscp", iscp + "");
        Log.e("iscp:" + iscp);
        Log.d(orderinfo);

        DHFramework.DHConfig config = DHFramework.getInstance().getConf(mActivity);
        String url = "";
        // getBoolean returns false for a missing key, so without dh_eng the production endpoint is
        // used.
        if (config.DATA.getBoolean("dh_eng")) {
            url = "https://sandbox.pay-notify.example/NotifyCallBack/AppPay.aspx";
        } else {
            url = "https://pay-notify.example/NotifyCallBack/AppPay.aspx";
        }
        Log.d(url);
        DHHttpUtils.post(mActivity, url, post_params, new DHHttpCallBack<String>(mActivity) {

            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                Log.d("getBalance:" + json);
                try {
                    JSONObject object = new JSONObject(json);
                    // optInt returns 0 when "ret" is missing or not a number, so such a reply
                    // takes the charged branch.
                    int state = object.optInt("ret");
                    if (state == 0) {
                        //充值成功
                        dismissDialog();
                        DHUIHelper.ShowToast(mActivity, "充值成功");
                        mDhsdkCallback.onDHSDKResult(2, 0, "充值成功");
                    } else if (state == 1) {
                        balance = "0";
                        //查询失败请重试
                        DHUIHelper.ShowToast(mActivity, "查询失败请重试");
                        mDhsdkCallback.onDHSDKResult(2, 1, "支付失败");
                    } else if (state == 2) {
                        // For example a reply of ret 2, balance "25" and gameCurrency 60 stores
                        // "25" and opens or updates the dialog, whose pay button then recharges
                        // 35.
                        balance = object.optString("balance");
                        int gameCurrency = object.optInt("gameCurrency");
                        //弹出充值View
                        showPayDialog(gameCurrency);
                    } else if (state == 3) {
                        balance = "0";
                        //充值失败
                        DHUIHelper.ShowToast(mActivity, "充值失败");
                        mDhsdkCallback.onDHSDKResult(2, 1, "支付失败");
                    } else {
                        DHUIHelper.ShowToast(mActivity, "未知状态");
                        mDhsdkCallback.onDHSDKResult(2, 1, "支付失败");
                    }
                } catch (JSONException e) {
                    mDhsdkCallback.onDHSDKResult(2, 1, "支付失败");
                    DHUIHelper.ShowToast(mActivity, "充值失败");
                    new DHException(e).log();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                Log.d(strMsg);
                mDhsdkCallback.onDHSDKResult(2, 1, "支付失败");
            }

        });

    }

    @Override
    public void exit(Activity activity, IDHSDKCallback dhsdkCallback) {
        mActivity = activity;
        mDhsdkCallback = dhsdkCallback;
        // The saved activity and callback are refreshed before the base exit runs.
        super.exit(activity, dhsdkCallback);
    }

    @Override
    public void onCreate(Activity activity) {
        mActivity = activity;
        Log.e("onCreate___");
    }

    @Override
    public void onRestart(Activity activity) {
        mActivity = activity;
        // Restart, resume and pause are forwarded to YSDK, which needs them for its own login and
        // pay screens.
        YSDKApi.onRestart(activity);
        Log.e("onRestart___");
    }

    @Override
    public void onResume(Activity activity) {
        mActivity = activity;
        YSDKApi.onResume(activity);
        Log.e("onResume___");
    }

    @Override
    public void onPause(Activity activity) {
        YSDKApi.onPause(activity);
        Log.e("onPause___");
    }

    @Override
    public void onStop(Activity activity) {
        YSDKApi.onPause(activity);
        Log.e("onStop___");
    }

    @Override
    public void onDestroy(Activity activity) {
        Log.e("onDestroy___");
        // After this, callback use in later notifications depends on a fresh call restoring
        // mDhsdkCallback.
        mActivity = null;
        mDhsdkCallback = null;
        IconApi.getInstance().hideIcon();
        Log.d("call onDestroy --- isLogined:false");
        isLogined = false;
        // Both login flags are cleared so a new activity starts the login flow from the beginning.
        isYSDKCallbackLoginSuccessed = false;
        YSDKApi.onDestroy(activity);
        // Clears the static activity held by SplashActivity, so it does not point at a destroyed
        // activity.
        SplashActivity.mActivity = null;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.e("onActivityResult___");
        mActivity = activity;
        // Login and pay screens return through onActivityResult, so YSDK needs the result to
        // finish those flows.
        YSDKApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Activity activity, Intent i) {
        Log.e("onNewIntent___");
        super.onNewIntent(activity, i);
        // YSDK reads wakeup data from the new intent and reports it through OnWakeupNotify.
        YSDKApi.handleIntent(i);

    }

    /**
     * Receives the YSDK crash, pay and user notifications; it has no state of its own and changes
     * the outer singleton's flags.
     */
    public class YSDKCallback implements BuglyListener, PayListener, UserListener {

        @Override
        public void OnLoginNotify(UserLoginRet ret) {
            //移动客户端登录回调接口
            Log.e("YSDK登录结果 : " + ret.toString());
            String result = "";
            // Maps the known failure flags to messages for the game; an unknown nonzero flag
            // leaves the message empty.
            switch (ret.flag) {
                case 1001:
                    result = "用户取消授权，请重试";
                    break;
                case 1002:
                    result = "QQ登录失败，请重试";
                    break;
                case 1003:
                    result = "QQ登录异常，请重试";
                    break;
                case 1004:
                    result = "手机未安装手Q，请安装后重试";
                    break;
                case 1005:
                    result = "手机手Q版本太低，请升级后重试";
                    break;
                case 2000:
                    result = "手机未安装微信，请安装后重试";
                    break;
                case 2001:
                    result = "手机微信版本太低，请升级后重试";
                    break;
                case 2002:
                    result = "用户取消授权，请重试";
                    break;
                case 2003:
                    result = "用户拒绝了授权，请重试";
                    break;
                case 2004:
                    result = "微信登录失败，请重试";
                    break;
                case 3100:
                    result = "您尚未登录或者之前的登录已过期，请重试";
                    break;
                case 3101:
                    result = "您的账号没有进行实名认证，请实名认证后重试";
                    break;
                default:
                    break;
            }
            if (ret.flag == 0) {
                isYSDKCallbackLoginSuccessed = true;
                result = "登录成功";
                // Skips the server check when login has already been confirmed, so repeated YSDK
                // notifications do not repeat the game's login result.
                if (!isLogined) {
                    doLogin(ret);
                } else {
                    Log.e("已经登陆过,拦截登陆不回调给游戏");
                }
            } else {
                //初始化
                Log.d(result);
                // A failed login also logs out of YSDK, and the game gets request 1, result 1 with
                // the mapped message.
                doLogout(1, 1, result);
            }
        }

        @Override
        public void OnWakeupNotify(WakeupRet ret) {
            //移动客户端唤醒游戏接口（异账号）
            Log.d("called");
            Log.d("flag:" + ret.flag);
            Log.d("msg:" + ret.msg);
            Log.d("platform:" + ret.platform);
            // Flag 3302 is ignored and 3303 is only logged; 3301 and every other flag log out and
            // report request 4, result 1.
            if (3302 != ret.flag) {
                if (ret.flag == 3303) {
                    //登录的是其它账号
                    Log.d("diff account");
                } else if (ret.flag == 3301) {
                    //需要重新登录
                    Log.d("need login");
                    doLogout(4, 1, "need login");
                } else {
                    //未知状态
                    Log.d("logout");
                    doLogout(4, 1, "logout");
                }
            }
        }

        @Override
        public void OnRelationNotify(UserRelationRet relationRet) {
            //移动客户端拉取关系链回调接口
        }

        @Override
        public byte[] OnCrashExtDataNotify() {
            //App Crash Debug回调接口
            return null;
        }

        @Override
        public String OnCrashExtMessageNotify() {
            return null;
        }

        @Override
        public void OnPayNotify(PayRet ret) {
            //支付结果回调接口
            Log.d(ret.toString());
            // ret 0 means YSDK finished the payment call, and payState gives the outcome; a
            // nonzero ret is handled by flag below.
            if (ret.ret == 0) {
                // 按支付状态处理
                switch (ret.payState) {
                    case 0:
                        //支付成功，需询问余额
                        getBalance();
                        Log.d("用户支付成功，支付金额" + ret.realSaveNum + ";使用渠道：" + ret.payChannel + ";发货状态：" + ret.provideState
                                + ";业务类型：" + ret.extendInfo + ";建议查询余额：" + ret.toString());
                        break;
                    case 1:
                        //支付取消
                        mDhsdkCallback.onDHSDKResult(2, 1, "用户取消支付");
                        Log.d("用户取消支付：" + ret.toString());
                        break;
                    case -1:
                        //支付结果未知，需询问余额
                        mDhsdkCallback.onDHSDKResult(2, 1, "用户支付结果未知");
                        getBalance();
                        Log.d("用户支付结果未知，建议查询余额：" + ret.toString());
                        break;
                    case 2:
                        //支付异常
                        mDhsdkCallback.onDHSDKResult(2, 1, "支付异常");
                        Log.d("支付异常" + ret.toString());
                        break;
                    default:
                        break;
                }
            } else {
                // Only flag 3100 reaches the game, through a logout reported as request 2, result
                // 1; 4001, 4002 and the rest are only logged.
                switch (ret.flag) {
                    case 3100:
                        //登录态过期
                        Log.d("登录态过期，请重新登录：" + ret.toString());
                        doLogout(2, 1, ret.toString());
                        break;
                    case 4001:
                        //用户取消支付
                        Log.d("用户取消支付：" + ret.toString());
                        break;
                    case 4002:
                        //参数错误
                        Log.d("支付失败，参数错误" + ret.toString());
                        break;
                    default:
                        //其他
                        Log.d("支付异常" + ret.toString());
                        break;
                }
            }

        }
    }

    /**
     * Keys read from the framework config bundle DATA that control login, app ids and the pay
     * offer id.
     */
    public final class YYBYSDK {
        public static final String AUTO_LOGIN = "YYB_AUTO_LOGIN";//应用宝是否使用自动登录功能
        public static final String QQ_APP_ID = "QQ_APP_ID";//QQ登录的APPID
        public static final String WX_APP_ID = "WX_APP_ID";//微信登录的APPID
        public static final String ALWAYS_SHOW_LOGIN_DIALOG = "IS_ALWAY_SHOW_LOGIN_DILOG";//是否每次调用login都显示对话框
        public static final String OFFER_ID = "OFFER_ID";//应用宝平台上的offerId
        public static final String YYB_RATE = "YYB_RATE";//游戏货币与人民币对换比例
    }

}
