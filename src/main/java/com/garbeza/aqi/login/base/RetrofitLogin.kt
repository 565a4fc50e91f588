/*
 * Builds Retrofit service proxies for the login API host, creating a new OkHttp client and
 * Retrofit instance on every createApi call. Each request passes in turn through a headers-level
 * logger that redacts Authorization, then through RSAInterceptor. Last comes an interceptor that
 * sets Authorization to Constants.LOGIN_BEARER exactly as stored and sets Accept to JSON. Gson
 * converts bodies, and RxJava2 return types are supported.
 */
package com.garbeza.aqi.login.base

import com.dorratia.base.utils.LogUtils
import com.dorratia.login.common.Constants
import com.dorratia.login.common.RSAInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitLogin {

    private lateinit var okHttpClient: OkHttpClient

    private fun getHttpClient(): Retrofit {

        val httpLoggingInterceptor = HttpLoggingInterceptor {
            // Log lines wrapped in {} or [] are pretty-printed as JSON; every other line is logged
            // verbosely.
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
        val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        // Order matters here: both the logger and RSAInterceptor see the request before the last
        // interceptor replaces its Authorization and Accept headers. Those two headers are added
        // only after both have run.
        okHttpClient = okHttpClientBuilder
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(RSAInterceptor())
            .connectTimeout(1000, TimeUnit.SECONDS)
            .readTimeout(1000, TimeUnit.SECONDS)
            .writeTimeout(1000, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val originRequest: Request = chain.request()
                //请求添加login
                chain.proceed(
                    originRequest.newBuilder()
                        .header("Authorization", Constants.LOGIN_BEARER)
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
            .header("Authorization", Constants.LOGIN_BEARER)
            .header("Accept", "application/json")
            .method(chain.request().method, chain.request().body)
            .build()
        return chain.proceed(newRequest)
    }


    /**
     * 创建网络请求接口的代理对象
     */
    fun <T : Any> createApi(clazz: Class<T>): T {
        // Each call rebuilds the client stack and overwrites okHttpClient, so proxies from
        // separate calls share no connection pool or interceptor instances.
        return getHttpClient().create(clazz)
    }
}
