package com.garbeza.aqi.refactoring.base.utils;

import android.util.Log;

/**
 * Error log of the app under one tag.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    /**
     * Logs msg at error level; a null message (e.g. of an exception without one) logs "null".
     */
    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
