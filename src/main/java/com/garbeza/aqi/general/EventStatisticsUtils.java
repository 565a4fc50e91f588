package com.garbeza.aqi.general;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Counts user actions in the analytics service.
 */
public class EventStatisticsUtils {

    /**
     * Records one occurrence of the event eventId.
     */
    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }
}
