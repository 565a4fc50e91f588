/*
 * Wraps one private preferences file opened per instance; getString returns defValue when the key
 * is absent, and setString goes through apply, so the value is visible at once but reaches disk
 * asynchronously.
 */
package com.garbeza.aqi.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named shared preferences file, with String access.
 */
public class SharedPreferencesUtil {

    private final SharedPreferences sharedPreferences;

    public SharedPreferencesUtil(Context context, String fileName) {
        sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}
