package com.JalsaNo.Util;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null and for the empty string; blank strings count as content.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
