/*
 * Form-POST client. It URL-encodes the params, sends them over HttpURLConnection on a new thread,
 * and hands the body or the error to a DHHttpCallBack on the context's main looper. Only status
 * 200 counts as success.
 */
package com.dh.framework.utils;

import android.content.Context;
import android.os.Handler;

import com.dh.framework.callback.DHHttpCallBack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class DHHttpUtils {

    /**
     * Posts params form-encoded to url on a worker thread; the answer reaches callBack on the
     * main thread.
     */
    public static void post(Context context, final String url, final Map<String, String> params,
                            final DHHttpCallBack<String> callBack) {
        // Bound to the main looper, so both callbacks run on the main thread whatever thread
        // called post.
        final Handler handler = new Handler(context.getMainLooper());
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Stays -1 until a status arrives. A failure while encoding or connecting reports
                // -1; one after getResponseCode reports the real status.
                int code = -1;
                try {
                    StringBuilder form = new StringBuilder();
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        // Puts a separator only between pairs: {a=1, b="x y"} gives "a=1&b=x+y".
                        // Pair order follows the map's iteration order.
                        if (form.length() > 0) {
                            form.append('&');
                        }
                        form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                                .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                    }
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    // 15-second limits on connecting and on each read; hitting either throws and
                    // ends in onFailure.
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    OutputStream out = connection.getOutputStream();
                    out.write(form.toString().getBytes("UTF-8"));
                    out.close();
                    code = connection.getResponseCode();
                    // Any other status, 2xx included, becomes an IOException so it takes the
                    // failure path with code already set.
                    if (code != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
                    }
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    // Copies in 4 KB chunks until read returns -1; the whole body is held in
                    // memory before decoding as UTF-8.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                    in.close();
                    final String result = body.toString("UTF-8");
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            callBack.onSuccess(result);
                        }
                    });
                } catch (final Exception e) {
                    // A final copy is needed because the Runnable can only capture effectively
                    // final locals, and code is reassigned above.
                    final int errorNo = code;
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            // String.valueOf turns a null exception message into the text "null".
                            callBack.onFailure(e, errorNo, String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        }).start();
    }
}
