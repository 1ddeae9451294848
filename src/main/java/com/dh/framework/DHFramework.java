/*
 * Reads the application's manifest meta-data lazily, once, and caches it as a DHConfig shared
 * through the singleton. Every later getConf returns the same Bundle, so changes made to DATA are
 * seen by every reader in the process.
 */
package com.dh.framework;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dh.framework.exception.DHException;

/**
 * Holds the application's config: the <meta-data> of its manifest, read once.
 */
public class DHFramework {

    private static final DHFramework mDHFramework = new DHFramework();
    private DHConfig config = null;

    private DHFramework() {
    }

    public static DHFramework getInstance() {
        return mDHFramework;
    }

    /**
     * Synchronized so two first callers cannot each build a config. A failed lookup or absent
     * meta-data caches an empty Bundle, where getInt reads 0 and getBoolean reads false.
     */
    public synchronized DHConfig getConf(Context context) {
        if (config == null) {
            Bundle data = null;
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                data = info.metaData;
            } catch (PackageManager.NameNotFoundException e) {
                new DHException(e).log();
            }
            config = new DHConfig(data == null ? new Bundle() : data);
        }
        return config;
    }

    public static class DHConfig {
        public final Bundle DATA;

        DHConfig(Bundle data) {
            DATA = data;
        }
    }
}
