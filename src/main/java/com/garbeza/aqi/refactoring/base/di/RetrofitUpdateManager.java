package com.garbeza.aqi.refactoring.base.di;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps a single Retrofit instance for the update API, created lazily by getInstance() and then
 * shared. createApi generates service implementations from interfaces on that instance, using Gson
 * for bodies and RxJava 2 call adapters for return types.
 */
public class RetrofitUpdateManager {

    private static RetrofitUpdateManager Instance;

    private Retrofit retrofit;

    public static RetrofitUpdateManager getInstance() {
        if (Instance == null) {
            Instance = new RetrofitUpdateManager();
        }
        return Instance;
    }

    private RetrofitUpdateManager() {
        // 100000 seconds is a little under 28 hours per timeout, so slow update requests are not
        // cut off by the client.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(100000, TimeUnit.SECONDS)// 添加链接超时时间
                .readTimeout(100000, TimeUnit.SECONDS)// 添加读取超时时间
                .writeTimeout(100000, TimeUnit.SECONDS)// 添加写入超时时间
                .build();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        retrofit = new Retrofit.Builder()
                .baseUrl("https://update-api.example:17001")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * Retrofit builds the implementation from the interface's annotations; an interface that is
     * not a valid Retrofit service makes this call throw.
     */
    public <T> T createApi(Class<T> clazz) {
        return retrofit.create(clazz);
    }
}
