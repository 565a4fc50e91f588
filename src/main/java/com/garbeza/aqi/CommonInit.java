/*
 * Initializes the analytics and location SDKs according to whether the user's privacy consent has
 * been stored. A lazily created singleton reads the "first_secret" flag from the "share_data"
 * preferences. When the flag is set, it fully initializes analytics (only in non-debuggable
 * builds) and marks location privacy as agreed. When it is not set, analytics is only
 * pre-initialized.
 */
package com.garbeza.aqi;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.amap.api.location.AMapLocationClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class CommonInit {
    /**
     * The field is volatile so that the double-checked lock in getInstance hands other threads a
     * fully constructed instance.
     */
    private volatile static CommonInit instance;

    public static CommonInit getInstance() {
        if (instance == null) {
            synchronized (CommonInit.class) {
                if (instance == null) {
                    instance = new CommonInit();
                }
            }
        }
        return instance;
    }

    public void initThirdSdk(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        // The default is false, so a fresh install with no stored flag takes the pre-init branch.
        boolean first_privacy = preferences.getBoolean("first_secret", false);
        if (first_privacy) {
            initSdk(context);
            // This runs even in debuggable builds, where initSdk does nothing.
            AMapLocationClient.updatePrivacyAgree(context, true);
        } else {
            UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", "Umeng");
        }
    }

    /**
     * 初始化三方SDK
     */
    private void initSdk(Context context) {
        // Debuggable builds skip all of the full initialization steps below.
        if (!isApkInDebug(context)) {
            UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "Umeng",
                    UMConfigure.DEVICE_TYPE_PHONE, null);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
            AMapLocationClient.updatePrivacyAgree(context, true);
            UMConfigure.setLogEnabled(true);
        }
    }

    /**
     * 判断当前App是否是Debug模式
     */
    private static boolean isApkInDebug(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // The result is nonzero when the application's FLAG_DEBUGGABLE bit is set.
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
