package com.garbeza.aqi.config;

/**
 * Text checks.
 */
public class StringUtils {

    /**
     * true for null and for the empty string; a string of blanks is not empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
