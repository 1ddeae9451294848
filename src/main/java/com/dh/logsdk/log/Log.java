package com.dh.logsdk.log;

/**
 * The platform's log, written to android.util.Log under one tag.
 */
public class Log {
    /**
     * Every message goes under this one tag, so filtering on it shows the whole platform log.
     */
    private static final String TAG = "DHSDK";

    public static void d(String msg) {
        android.util.Log.d(TAG, msg);
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }
}
