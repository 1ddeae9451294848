package com.dh.framework.utils;

import com.dh.framework.exception.DHException;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class DHDeviceUtils {

    /** The device's first IPv4 address that is not loopback; the loopback one if it has no other. */
    public static String getLocalHostIp() {
        // Any error while listing interfaces is logged and falls through to loopback, including a
        // device with no interfaces, where the list is null.
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            new DHException(e).log();
        }
        // Also reached when no interface has a non-loopback IPv4 address, so the result is never
        // null.
        return InetAddress.getLoopbackAddress().getHostAddress();
    }
}
