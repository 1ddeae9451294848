package com.dh.framework.callback;

import android.content.Context;

import com.dh.logsdk.log.Log;

/**
 * Answer of one DHHttpUtils request, called on the main thread: onSuccess with the body, or
 * onFailure with the error, the HTTP status (-1 when none came) and a message.
 */
public class DHHttpCallBack<T> {
    protected final Context mContext;

    public DHHttpCallBack(Context context) {
        mContext = context;
    }

    public void onSuccess(T t) {
    }

    /**
     * This only logs. Overriders that call super, as loginCheck does, keep this log line.
     */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        Log.e("http failure " + errorNo + ": " + strMsg);
    }
}
