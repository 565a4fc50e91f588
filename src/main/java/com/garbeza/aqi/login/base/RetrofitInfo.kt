/*
 * Builds Retrofit service proxies for the login API host, creating a new OkHttp client and
 * Retrofit instance on every createApi call. Each request goes through a headers-level logger that
 * redacts Authorization. It then goes through an interceptor that sets a Bearer token, read from
 * Constants.token each time a request is sent. Gson converts bodies, and service methods may
 * return RxJava2 types.
 */
package com.garbeza.aqi.login.base

import com.dorratia.base.utils.LogUtils
import com.dorratia.login.common.Constants
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitInfo {

    /**
     * Every getHttpClient call reassigns this, so it always holds the most recently built client.
     */
    private lateinit var okHttpClient: OkHttpClient

    private fun getHttpClient(): Retrofit {

        val httpLoggingInterceptor = HttpLoggingInterceptor {
            // Log lines wrapped in {} or [] go to the JSON printer; all others, such as "Accept:
            // application/json", go to the verbose log.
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
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
        httpLoggingInterceptor.redactHeader("Authorization")


        // Application interceptors run in the order they are added, so the logger sees each
        // request before the token interceptor sets Authorization and Accept. header() replaces
        // any value the service interface already set, and the method and body are carried over
        // unchanged.
        okHttpClient = OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(1000, TimeUnit.SECONDS)
            .readTimeout(1000, TimeUnit.SECONDS)
            .writeTimeout(1000, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val originRequest: Request = chain.request()
                //请求添加token
                chain.proceed(
                    originRequest.newBuilder()
                        .header("Authorization", "Bearer ${Constants.token}")
                        .header("Accept", "application/json")
                        .method(originRequest.method, originRequest.body)
                        .build()
                )
            }
            .build()


        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl("https://login-api.example:9018")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun tokenOnlyInterceptor(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
            .header("Authorization", Constants.token)
            .header("Accept", "application/json")
            .method(chain.request().method, chain.request().body)
            .build()
        return chain.proceed(newRequest)
    }

    /**
     * 创建网络请求接口的代理对象
     */
    fun <T : Any> createApi(clazz: Class<T>): T {
        // Because the whole client stack is rebuilt, proxies from separate calls share no
        // connection pool.
        return getHttpClient().create(clazz)
    }
}
