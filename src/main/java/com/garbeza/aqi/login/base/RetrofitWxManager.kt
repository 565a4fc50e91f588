/*
 * Builds Retrofit proxies for the WeChat API host with a BASIC logger, which records request and
 * response lines but no headers or bodies. No authorization header is added and no call adapter
 * factory is registered, so service methods cannot return RxJava types through this object.
 */
package com.garbeza.aqi.login.base

import com.dorratia.base.utils.LogUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitWxManager {

    private lateinit var okHttpClient: OkHttpClient

    private fun getHttpClient(): Retrofit {

        val httpLoggingInterceptor = HttpLoggingInterceptor {
            if (it.startsWith("{") && it.endsWith("}") || it.startsWith("[") && it.endsWith(
                    "]"
                )
            ) {
                LogUtils.json(it)
            } else {
                LogUtils.verbose(it)
            }
        }
        //设置 Debug Log 模式
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

        //设置 Debug Log 模式
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        okHttpClient = OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(1000, TimeUnit.SECONDS)
            .readTimeout(1000, TimeUnit.SECONDS)
            .writeTimeout(1000, TimeUnit.SECONDS)
            .build()


        return Retrofit.Builder()
            .baseUrl("https://api.weixin.qq.com")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }


    /**
     * 创建网络请求接口的代理对象
     */
    fun <T : Any> createApi(clazz: Class<T>): T {
        // A new client and Retrofit instance are built on every call, and okHttpClient is
        // overwritten with the latest one.
        return getHttpClient().create(clazz)
    }
}
