/*
 * Abstract contract for a channel plug-in. Game-facing calls answer through the IDHSDKCallback
 * passed with them. The lifecycle hooks mirror the host Activity's callbacks, which the game
 * forwards one by one.
 */
package com.dh.platform;

import android.app.Activity;
import android.content.Intent;

import com.dh.callback.IDHSDKCallback;
import com.dh.platform.entities.DHPlatformGameUserInfo;
import com.dh.platform.entities.DHPlatformPayInfo;

/**
 * What every channel plug-in offers the game. Answers go to the game's IDHSDKCallback.
 */
public abstract class IDHPlatformUnion {

    public abstract String sdkVersion();

    public abstract void setGameUserInfo(Activity activity, String type, DHPlatformGameUserInfo gameUserInfo);

    public abstract void init(Activity activity, IDHSDKCallback dhsdkCallback);

    public abstract void login(Activity activity, IDHSDKCallback dhsdkCallback);

    public abstract void pay(Activity activity, DHPlatformPayInfo dhsdkPayInfo, IDHSDKCallback dhsdkCallback);

    public abstract void logout(Activity activity, IDHSDKCallback dhsdkCallback);

    /**
     * For a channel with no exit screen of its own: the game may exit now (request 3, result 0).
     */
    public void exit(Activity activity, IDHSDKCallback dhsdkCallback) {
        // Default answers at once, before returning, with request 3 and result 0. A channel that
        // needs its own exit flow must override this.
        dhsdkCallback.onDHSDKResult(3, 0, "exit");
    }

    public abstract void onCreate(Activity activity);

    public abstract void onRestart(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onStop(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public void onNewIntent(Activity activity, Intent intent) {
        // Default only replaces the activity's intent, so later getIntent calls return the new
        // one.
        activity.setIntent(intent);
    }
}
