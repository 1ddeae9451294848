/*
 * Singleton for the platform's server side. Its SDKCfg checks a channel login against the
 * platform's login server. loginCheck merges the channel's login fields with the game and channel
 * ids from the manifest config and posts them through DHHttpUtils. The outcome reaches
 * LoginCheckCallback on the main thread: onResult when the check passes, onFailed otherwise.
 */
package com.dh.platform;

import android.app.Activity;
import android.os.Bundle;

import com.dh.framework.DHFramework;
import com.dh.framework.callback.DHHttpCallBack;
import com.dh.framework.utils.DHHttpUtils;
import com.dh.logsdk.log.Log;
import com.dh.platform.callback.LoginCheckCallback;
import com.dh.platform.entities.DHPlatformLoginResult;
import com.dh.platform.keys.ChannelKeys;
import com.dh.platform.utils.PlatformUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The platform's side of a channel: its server configuration and calls.
 */
public class DHPlatform {

    private static final DHPlatform mDHPlatform = new DHPlatform();
    /**
     * One SDKCfg per process, returned to every caller of getSDKCfg.
     */
    private final SDKCfg sdkCfg = new SDKCfg();

    private DHPlatform() {
    }

    public static DHPlatform getInstance() {
        return mDHPlatform;
    }

    public SDKCfg getSDKCfg() {
        return sdkCfg;
    }

    public static class SDKCfg {

        /**
         * Posts the channel's login fields with the game's dh_appId and channel id to the login
         * server; a "code" of 0 in its answer passes the check, any other is a refusal with "msg".
         */
        public void loginCheck(Activity activity, JsonObject loginInfo, final LoginCheckCallback callback) {
            Bundle bundle = DHFramework.getInstance().getConf(activity).DATA;
            ConcurrentHashMap<String, String> params = new ConcurrentHashMap<String, String>();
            for (Map.Entry<String, JsonElement> entry : loginInfo.entrySet()) {
                // Each value is sent as a string, and JSON null becomes "". getAsString throws for
                // a nested object.
                params.put(entry.getKey(), entry.getValue().isJsonNull() ? "" : entry.getValue().getAsString());
            }
            // Put after the login fields, so these replace any field of the same name. A missing
            // key reads 0 and is sent as "0".
            params.put("gameid", bundle.getInt(ChannelKeys.DhPlatformScheme.appId) + "");
            params.put("channel", PlatformUtils.getChannelId(activity) + "");
            String url;
            // dh_eng true selects the sandbox server. An absent key reads false, so the live
            // server is the default.
            if (bundle.getBoolean("dh_eng")) {
                url = "https://sandbox.login-check.example/UserCenter/LoginCheck.aspx";
            } else {
                url = "https://login-check.example/UserCenter/LoginCheck.aspx";
            }
            DHHttpUtils.post(activity, url, params, new DHHttpCallBack<String>(activity) {

                @Override
                public void onSuccess(String json) {
                    Log.d("loginCheck:" + json);
                    try {
                        Gson gson = new Gson();
                        JsonObject answer = gson.fromJson(json, JsonObject.class);
                        // A non-JSON or empty body, or an answer without code, throws a
                        // RuntimeException that is reported below as error -1.
                        int code = answer.get("code").getAsInt();
                        if (code == 0) {
                            // Gson maps the whole answer by field name, so uid and token come from
                            // the answer's fields of those names.
                            callback.onResult(gson.fromJson(answer, DHPlatformLoginResult.class));
                        } else {
                            callback.onFailed(code, answer.has("msg") ? answer.get("msg").getAsString() : "");
                        }
                    } catch (RuntimeException e) {
                        callback.onFailed(-1, "login check answer unreadable: " + e.getMessage());
                    }
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    super.onFailure(t, errorNo, strMsg);
                    // Transport failures pass through unchanged: errorNo is the HTTP status, or -1
                    // when none came.
                    callback.onFailed(errorNo, strMsg);
                }
            });
        }
    }
}
