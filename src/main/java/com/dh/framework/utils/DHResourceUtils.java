package com.dh.framework.utils;

import android.content.Context;

public class DHResourceUtils {

    /** The id of the drawable resource with this name in the application's package, 0 if none. */
    public static int getDrawable(String name, Context context) {
        // Looked up by name at runtime, so a renamed drawable silently gives 0.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
