package com.garbeza.aqi.config;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app.
 */
public class AppUtils {

    /**
     * The versionName of this package, or "" when the package manager cannot find it. Callers may
     * hand in a context that a library has not set yet: the application's own context serves then.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            context = Global.getContext();
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
