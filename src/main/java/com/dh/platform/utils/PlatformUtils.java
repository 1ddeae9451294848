/*
 * Reads the channel id from the cached manifest config; it is 0 when the key is absent.
 */
package com.dh.platform.utils;

import android.content.Context;

import com.dh.framework.DHFramework;
import com.dh.platform.keys.ChannelKeys;

public class PlatformUtils {

    public static int getChannelId(Context context) {
        return DHFramework.getInstance().getConf(context).DATA.getInt(ChannelKeys.DhPlatformScheme.channelId);
    }
}
