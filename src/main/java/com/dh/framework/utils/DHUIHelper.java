/*
 * Shows a short Android Toast with the message in the given context.
 */
package com.dh.framework.utils;

import android.content.Context;
import android.widget.Toast;

public class DHUIHelper {

    public static void ShowToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
