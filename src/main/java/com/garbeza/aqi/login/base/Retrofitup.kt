/*
 * Builds Retrofit proxies for the app-service host, rebuilding the OkHttp client and Retrofit
 * instance on every createApi call. Requests are logged with full bodies. They are then given an
 * Authorization header of "Bearer " plus Constants.token and a JSON Accept header. Gson converts
 * bodies, and no RxJava adapter is registered.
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
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object Retrofitup {

    private lateinit var okHttpClient: OkHttpClient

    private fun getHttpClient(): Retrofit {

        val httpLoggingInterceptor = HttpLoggingInterceptor {
            // At BODY level a whole body reaches this callback as one message, so a payload such
            // as {"code":0} is pretty-printed, while status and header lines are logged verbosely.
            if (it.startsWith("{") && it.endsWith("}") || it.startsWith("[") && it.endsWith("]")
            ) {
                LogUtils.json(it)
            } else {
                LogUtils.verbose(it)
            }
        }
        //设置 Debug Log 模式
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Redaction applies only to headers present when the logger runs. The Authorization header
        // added by the later interceptor never passes through this logger.
        httpLoggingInterceptor.redactHeader("Authorization")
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
            .baseUrl("https://app-service.example:17001")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }



    private fun tokenOnlyInterceptor(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
            .header("Authorization", Constants.token)
            .header("Accept", "application/json")
            .method(
                chain.request().method, chain.request().body
            )
            .build()
        return chain.proceed(newRequest)
    }

    /**
     * 创建网络请求接口的代理对象
     */
    fun <T : Any> createApi(clazz: Class<T>): T {
        return getHttpClient().create(clazz)
    }
}
