package com.garbeza.aqi.general;

import android.content.Context;

import com.litesuits.orm.LiteOrm;

/**
 * Holds the one LiteOrm database of the app (chosen cities, city names, sites).
 */
public class LiteOrmManager {

    private static final String DB_NAME = "aqi.db";

    private static LiteOrm liteOrm;

    /**
     * The shared instance, opened on first use with the application context.
     */
    public static synchronized LiteOrm getLiteOrm(Context context) {
        if (liteOrm == null) {
            liteOrm = LiteOrm.newSingleInstance(context.getApplicationContext(), DB_NAME);
        }
        return liteOrm;
    }
}
