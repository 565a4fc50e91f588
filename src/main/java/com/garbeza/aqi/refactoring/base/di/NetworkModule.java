/*
 * Dagger module for the HTTP stack: one OkHttpClient is built and handed to two Retrofit services,
 * each bound to its own base URL, both decoding JSON with Gson and returning RxJava 2 types. The
 * provider methods are static, so Dagger calls them without creating a module instance.
 */
package com.garbeza.aqi.refactoring.base.di;

import com.garbeza.aqi.refactoring.PollutionCalender.PollutionService;
import com.garbeza.aqi.refactoring.base.model.ApiService;

import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {

    /**
     * Retrofit needs a base URL that ends in a slash; the relative paths in the service interfaces
     * resolve against it.
     */
    private static final String BASE_URL = "http://merge-api.example:9018/";     //环境、天气数据
    private static final String CALENDER_URL = "http://ding.example:9018/";     //实时数据、日历

    /**
     * One client for the whole app; both services below share it.
     */
    @Singleton
    @Provides
    public static OkHttpClient provideOkHttpClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs each request line and the response code, time and size, but no headers or
        // bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Connect, read and write each time out on their own after 30 seconds, so one slow call
        // can run longer than 30 seconds in total.
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(30, TimeUnit.SECONDS)// 添加链接超时时间
                .readTimeout(30, TimeUnit.SECONDS)// 添加读取超时时间
                .writeTimeout(30, TimeUnit.SECONDS)// 添加写入超时时间
                .build();
    }

    /**
     * Scoped, so the component creates the ApiService once and reuses it for every injection.
     */
    @Singleton
    @Provides
    public static ApiService provideApiService(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(ApiService.class);
    }

    /**
     * Not scoped: every injection builds a new service over the shared client.
     */
    @Provides
    public static PollutionService provideCalederService(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(CALENDER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(PollutionService.class);
    }
}
