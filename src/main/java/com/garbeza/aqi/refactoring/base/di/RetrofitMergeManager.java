package com.garbeza.aqi.refactoring.base.di;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one Retrofit instance for the merge API, built on the first getInstance() call and reused
 * afterwards. createApi turns a Retrofit service interface into an implementation backed by that
 * instance, with Gson parsing bodies and RxJava 2 types allowed as return types.
 */
public class RetrofitMergeManager {

    private static RetrofitMergeManager Instance;

    private Retrofit retrofit;

    public static RetrofitMergeManager getInstance() {
        if (Instance == null) {
            Instance = new RetrofitMergeManager();
        }
        return Instance;
    }

    private RetrofitMergeManager() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logging records the request line and the response status and size, not headers or
        // bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Each timeout is 100000 seconds, a little under 28 hours, so calls effectively wait until
        // the server answers or the connection drops.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(100000, TimeUnit.SECONDS)// 添加链接超时时间
                .readTimeout(100000, TimeUnit.SECONDS)// 添加读取超时时间
                .writeTimeout(100000, TimeUnit.SECONDS)// 添加写入超时时间
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl("http://merge-api.example:9018")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    public <T> T createApi(Class<T> clazz) {
        return retrofit.create(clazz);
    }
}
