/*
 * Example game activity that drives the channel plug-in. onCreate gives the plug-in the new
 * activity, then calls init and login in that order, with itself as the answer callback. Each
 * later lifecycle step is forwarded after the framework's own super call. Every answer is appended
 * to results as "requestCode,resultCode,data" and printed, and tests read the results back in
 * arrival order.
 */
package com.dh.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dh.callback.IDHSDKCallback;
import com.dh.platform.channel.yybysdk.DHPlatform2yybysdk;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's part, and no more: hands its lifecycle to the plug-in, calls init and then login,
 * and prints (and keeps) every result the plug-in gives.
 */
public class GameActivity extends Activity implements IDHSDKCallback {
    /**
     * Public and only ever appended to here, so index n is always the n-th answer; GameTestBase
     * reads it by index with its own cursor.
     */
    public final List<String> results = new ArrayList<String>();
    private final DHPlatform2yybysdk platform = DHPlatform2yybysdk.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before init and login, so the plug-in has seen the activity's creation before any
        // request reaches it.
        platform.onCreate(this);
        platform.init(this, this);
        platform.login(this, this);
    }

    @Override
    public void onDHSDKResult(int requestCode, int resultCode, String data) {
        // Each entry has the shape "1,0,{...}". With single-digit codes the data starts at index
        // 4, which is how GameTestBase.signIn parses it.
        results.add(requestCode + "," + resultCode + "," + data);
        System.out.println("onDHSDKResult(" + requestCode + ", " + resultCode + ", " + data + ")");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        platform.onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        platform.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        platform.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        platform.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        platform.onDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        platform.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        platform.onNewIntent(this, intent);
    }
}
