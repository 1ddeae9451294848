package com.dh.callback;

/**
 * The game's answer channel: requestCode 0 init, 1 login, 2 pay, 3 exit, 4 logout; resultCode 0
 * success, 1 failure.
 */
public interface IDHSDKCallback {
    /**
     * For a login success, data is JSON holding "uid". Otherwise it is often a plain message.
     */
    void onDHSDKResult(int requestCode, int resultCode, String data);
}
