/*
 * Checks for a connection by asking the system's connectivity service about its active network.
 */
package com.garbeza.aqi.ad;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state.
 */
public class NetUtils {

    /**
     * true when the device has a connected network.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // No active network reads false, as does a network that is still connecting.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
