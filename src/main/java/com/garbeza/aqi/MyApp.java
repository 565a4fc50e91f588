/*
 * Sets up process-wide state when the application starts and keeps it on the instance for other
 * code to read. onCreate stores the instance in the static field that getInstance returns,
 * initializes MMKV, RxJava error handling, the global context and LiteOrm, and reads the screen
 * size once. It also seeds the Citysite table with thirteen cities when that table is empty. The
 * screen size getters and the flag accessors only expose fields set here or by callers.
 */
package com.garbeza.aqi;

import android.content.Context;
import android.view.WindowManager;

import com.zallavex.lesscode.core.$;
import com.garbeza.aqi.config.Global;
import com.garbeza.aqi.config.rxjavautile;
import com.garbeza.aqi.general.LiteOrmManager;
import com.garbeza.aqi.model.Citysite;
import com.garbeza.aqi.module.start.StartActivity;
import com.tencent.mmkv.MMKV;

import dagger.hilt.android.HiltAndroidApp;

import io.reactivex.plugins.RxJavaPlugins;

@HiltAndroidApp
public class MyApp extends Hilt_MyApp {
    /**
     * Shared status value read and replaced through getFlag and setFlag; it holds
     * threadStand.defaulted until a caller sets another value.
     */
    protected StartActivity.threadStand flag = StartActivity.threadStand.defaulted;
    /**
     * Pixel size of the default display, read once in onCreate and never reassigned here, so it
     * keeps the values taken at startup; both stay 0 on an instance whose onCreate has not run.
     */
    private int ScreenWidth;
    private int ScreenHeight;
    private static MyApp myApp;

    /**
     * Returns the instance stored by onCreate. If called before that assignment, the
     * double-checked lock on the class creates one MyApp with its constructor, and onCreate later
     * overwrites the field with the running application.
     */
    public static MyApp getInstance() {
        if (myApp == null) {
            synchronized (MyApp.class) {
                if (myApp == null) {
                    myApp = new MyApp();
                }
            }
        }
        return myApp;
    }

    public int getScreenWidth() {
        return ScreenWidth;
    }

    public int getScreenHeight() {
        return ScreenHeight;
    }

    @Override
    public void onCreate() {
        // Runs first so the Hilt base class can perform injection before the setup below.
        super.onCreate();
        // Published before any other setup so code run during the steps below can already reach
        // this instance through getInstance.
        myApp = this;
        // MMKV has to be initialized before any MMKV storage is opened.
        MMKV.initialize(this);
        // The empty lambda registered just after this call becomes RxJava's global error handler,
        // so errors that reach RxJavaPlugins are dropped instead of reaching the thread's
        // uncaught-exception handler.
        rxjavautile.setErrorNotImplementedHandler();
        //全局捕获异常的方法
        RxJavaPlugins.setErrorHandler(throwable -> {
        });
        Global.setContext(this);
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        ScreenWidth = wm.getDefaultDisplay().getWidth();
        ScreenHeight = wm.getDefaultDisplay().getHeight();
        $.getInstance().context(getApplicationContext()).log(true, "feng").build();
        LiteOrmManager.getLiteOrm(this);//初始化liteorm
        // A count of zero means the table was never seeded or was emptied. Once any row exists,
        // seeding is skipped on every later launch, even if an earlier run saved only some of the
        // thirteen.
        if (LiteOrmManager.getLiteOrm(this).queryCount(Citysite.class) == 0) {//如果citysite是空的，就先注入一些数据
            // Each record sets a name, a six-digit stationcode and a latitude and longitude in
            // decimal degrees. The codes rise by 100, from 320100 for the first city to 321300 for
            // the thirteenth, and each record goes to the database in its own save call.
            Citysite citysite1 = new Citysite();
            citysite1.name = "南京市";
            citysite1.stationcode = "320100";
            citysite1.latitude = 32.062566;
            citysite1.longitude = 118.775;
            LiteOrmManager.getLiteOrm(this).save(citysite1);
            Citysite citysite2 = new Citysite();
            citysite2.name = "无锡市";
            citysite2.stationcode = "320200";
            citysite2.latitude = 31.568912;
            citysite2.longitude = 120.290125;
            LiteOrmManager.getLiteOrm(this).save(citysite2);
            Citysite citysite3 = new Citysite();
            citysite3.name = "徐州市";
            citysite3.stationcode = "320300";
            citysite3.latitude = 34.255842;
            citysite3.longitude = 117.215757;
            LiteOrmManager.getLiteOrm(this).save(citysite3);
            Citysite citysite4 = new Citysite();
            citysite4.name = "常州市";
            citysite4.stationcode = "320400";
            citysite4.latitude = 31.787433;
            citysite4.longitude = 119.961716;
            LiteOrmManager.getLiteOrm(this).save(citysite4);
            Citysite citysite5 = new Citysite();
            citysite5.name = "苏州市";
            citysite5.stationcode = "320500";
            citysite5.latitude = 31.301512;
            citysite5.longitude = 120.60525;
            LiteOrmManager.getLiteOrm(this).save(citysite5);
            Citysite citysite6 = new Citysite();
            citysite6.name = "南通市";
            citysite6.stationcode = "320600";
            citysite6.latitude = 31.99044;
            citysite6.longitude = 120.8786;
            LiteOrmManager.getLiteOrm(this).save(citysite6);
            Citysite citysite7 = new Citysite();
            citysite7.name = "连云港市";
            citysite7.stationcode = "320700";
            citysite7.latitude = 34.6568;
            citysite7.longitude = 119.25825;
            LiteOrmManager.getLiteOrm(this).save(citysite7);
            Citysite citysite8 = new Citysite();
            citysite8.name = "淮安市";
            citysite8.stationcode = "320800";
            citysite8.latitude = 33.58214;
            citysite8.longitude = 119.03584;
            LiteOrmManager.getLiteOrm(this).save(citysite8);
            Citysite citysite9 = new Citysite();
            citysite9.name = "盐城市";
            citysite9.stationcode = "320900";
            citysite9.latitude = 33.39075;
            citysite9.longitude = 120.157;
            LiteOrmManager.getLiteOrm(this).save(citysite9);
            Citysite citysite10 = new Citysite();
            citysite10.name = "扬州市";
            citysite10.stationcode = "321000";
            citysite10.latitude = 32.3943;
            citysite10.longitude = 119.423;
            LiteOrmManager.getLiteOrm(this).save(citysite10);
            Citysite citysite11 = new Citysite();
            citysite11.name = "镇江市";
            citysite11.stationcode = "321100";
            citysite11.latitude = 32.181022;
            citysite11.longitude = 119.509485;
            LiteOrmManager.getLiteOrm(this).save(citysite11);
            Citysite citysite12 = new Citysite();
            citysite12.name = "泰州市";
            citysite12.stationcode = "321200";
            citysite12.latitude = 32.428675;
            citysite12.longitude = 119.897975;
            LiteOrmManager.getLiteOrm(this).save(citysite12);
            Citysite citysite13 = new Citysite();
            citysite13.name = "宿迁市";
            citysite13.stationcode = "321300";
            citysite13.latitude = 33.95565;
            citysite13.longitude = 118.2811;
            LiteOrmManager.getLiteOrm(this).save(citysite13);
        }
    }

    /**
     * Returns the value last passed to setFlag, or threadStand.defaulted if none was.
     */
    public StartActivity.threadStand getFlag() {
        return flag;
    }

    /**
     * Replaces the shared flag for every later getFlag caller on this instance.
     */
    public void setFlag(StartActivity.threadStand flag) {
        this.flag = flag;
    }
}
