/*
 * Application subclass whose onCreate only delegates to the framework's default.
 */
package com.garbeza.aqi;

import android.app.Application;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
