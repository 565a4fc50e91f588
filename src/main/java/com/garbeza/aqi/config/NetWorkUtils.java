/*
 * Reports whether any network that ConnectivityManager lists is currently connected.
 */
package com.garbeza.aqi.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Desc: 网络工具类
 *
 */
public class NetWorkUtils {

    /**
     * 判断当前网络是否可用
     */
    public static boolean isNetConnected(Context context) {
        //ConnectivityManager：管理网络连接
        ConnectivityManager manger = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline; otherwise the first connected network
        // returns true, and none connected gives false.
        if (manger != null) {
            //NetWorkInfo:保存WIFI或者移动网络的网络信息
            NetworkInfo[] networkInfos = manger.getAllNetworkInfo();
            for (NetworkInfo networkInfo : networkInfos) {
                if (networkInfo.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }
}
