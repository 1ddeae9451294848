package com.dh.framework.utils;

public class DHTextUtils {

    /** A price in fen as yuan: 600 gives 6.0. */
    public static double priceFenToYuan(int fen) {
        // Dividing by 100.0 keeps the fraction: 1999 fen gives 19.99, not 19.
        return fen / 100.0;
    }
}
