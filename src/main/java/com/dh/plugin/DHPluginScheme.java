package com.dh.plugin;

/**
 * Config key holders of the plug-ins, grouped by plug-in kind.
 */
public class DHPluginScheme {

    /**
     * Has no members; it only names the platform kind of plug-in.
     */
    public static class Platform {
    }
}
