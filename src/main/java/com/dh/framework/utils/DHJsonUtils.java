/*
 * Serializes any object to JSON through one shared Gson instance.
 */
package com.dh.framework.utils;

import com.google.gson.Gson;

public class DHJsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
