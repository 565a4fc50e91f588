/*
 * Hands out Retrofit clients for nine backend base URLs, and every client shares a single
 * OkHttpClient. Each public getter is static synchronized, so all of them lock on the class. Two
 * threads asking for the same client therefore cannot both build it, and the shared HTTP client is
 * created only once. Responses are parsed with Gson, and every request runs under basic logging
 * with 30-second connect, read and write timeouts.
 */
package com.garbeza.aqi.repository.config;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit per backend, each built on first use and kept. WeatherService returns RxJava 1
 * Observables, so every instance carries the RxJava 1 call adapter.
 */
public class RetrofitManager {

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so keep the trailing slash
     * when changing any of these.
     */
    private static final String RX_URL = "http://rx.example:9018/";          //设备、版本
    private static final String DING_URL = "http://ding.example:9018/";      //实时数据、排名
    private static final String SC_CLOUD_URL = "http://sccloud.example:9018/"; //城市排名
    private static final String JSCTT_URL = "http://jsctt.example:9018/";    //区县、站点排名
    private static final String JSFC_URL = "http://jsfc.example:9018/";      //预报、区县小时数据
    private static final String NWE_URL = "http://nwe.example:9018/";        //城市小时、日数据
    private static final String JSYJ_URL = "http://jsyj.example:9018/";      //意见反馈
    private static final String JSYB_URL = "http://jsyb.example:9018/";      //天气预报
    private static final String INT_URL = "http://int.example:9018/";        //启动状态

    /**
     * Shared by every Retrofit built here, so all backends use one connection pool, one logger and
     * one set of timeouts.
     */
    private static OkHttpClient okHttpClient;

    private static Retrofit rxRetrofit;
    private static Retrofit dingRxRetrofit;
    private static Retrofit sCCloudRetrofit;
    private static Retrofit jSCTTRxRetrofit;
    private static Retrofit jSFCRxRetrofit;
    private static Retrofit nweRxRetrofit;
    private static Retrofit jSYJRetrofit;
    private static Retrofit jSYBRxRetrofit;
    private static Retrofit intRxRetrofit;

    private RetrofitManager() {

    }

    /**
     * Locks on the class like the public getters; they call it while already holding that lock,
     * which works because Java locks are reentrant.
     */
    private static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BASIC logs the request line and the response code, size and duration, but no headers
            // or bodies.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .connectTimeout(30, TimeUnit.SECONDS)// 添加链接超时时间
                    .readTimeout(30, TimeUnit.SECONDS)// 添加读取超时时间
                    .writeTimeout(30, TimeUnit.SECONDS)// 添加写入超时时间
                    .build();
        }
        return okHttpClient;
    }

    /**
     * Not synchronized itself; it is called only from the synchronized getters, which already hold
     * the class lock.
     */
    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(getOkHttpClient())
                .build();
    }

    public static synchronized Retrofit getRxRetrofit() {
        // The first call builds the client; later calls, from any thread, get the same instance
        // because the class lock orders them.
        if (rxRetrofit == null) {
            rxRetrofit = build(RX_URL);
        }
        return rxRetrofit;
    }

    public static synchronized Retrofit getDingRxRetrofit() {
        if (dingRxRetrofit == null) {
            dingRxRetrofit = build(DING_URL);
        }
        return dingRxRetrofit;
    }

    public static synchronized Retrofit getsCCloudRetrofit() {
        if (sCCloudRetrofit == null) {
            sCCloudRetrofit = build(SC_CLOUD_URL);
        }
        return sCCloudRetrofit;
    }

    public static synchronized Retrofit getJSCTTRxRetrofit() {
        if (jSCTTRxRetrofit == null) {
            jSCTTRxRetrofit = build(JSCTT_URL);
        }
        return jSCTTRxRetrofit;
    }

    public static synchronized Retrofit getJSFCRxRetrofit() {
        if (jSFCRxRetrofit == null) {
            jSFCRxRetrofit = build(JSFC_URL);
        }
        return jSFCRxRetrofit;
    }

    public static synchronized Retrofit getNweRxRetrofit() {
        if (nweRxRetrofit == null) {
            nweRxRetrofit = build(NWE_URL);
        }
        return nweRxRetrofit;
    }

    public static synchronized Retrofit getJSYJRetrofit() {
        if (jSYJRetrofit == null) {
            jSYJRetrofit = build(JSYJ_URL);
        }
        return jSYJRetrofit;
    }

    public static synchronized Retrofit getJSYBRxRetrofit() {
        if (jSYBRxRetrofit == null) {
            jSYBRxRetrofit = build(JSYB_URL);
        }
        return jSYBRxRetrofit;
    }

    /**
     * Same pattern as the other getters; each field is written only by its own getter, so a fresh
     * client exists only after the first call.
     */
    public static synchronized Retrofit getIntRxRetrofit() {
        if (intRxRetrofit == null) {
            intRxRetrofit = build(INT_URL);
        }
        return intRxRetrofit;
    }
}
