/*
 * Builds Retrofit service proxies over an OkHttp client whose application interceptors run in the
 * order added: logging, then RSAInterceptor, then one that sets the Authorization and Accept
 * headers. Each createApi call constructs a new client and a new Retrofit instance and overwrites
 * okHttpClient, so each service gets its own client.
 */
package com.garbeza.aqi.login.base

import com.dorratia.base.utils.LogUtils
import com.dorratia.login.common.Constants
import com.dorratia.login.common.RSAInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitChange {
    private lateinit var okHttpClient: OkHttpClient

    private fun getHttpClient(): Retrofit {
        // JSON bodies are pretty-printed, everything else is logged as plain text
        val httpLoggingInterceptor = HttpLoggingInterceptor { message ->
            if ((message.startsWith("{") && message.endsWith("}"))
                || (message.startsWith("[") && message.endsWith("]"))) {
                LogUtils.json(message)
            } else {
                LogUtils.verbose(message)
            }
        }
        // At HEADERS level bodies are not logged. Because this interceptor is added first, it logs
        // each request before the RSA and header interceptors change it.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
        okHttpClient = OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(1000, TimeUnit.SECONDS)
            .readTimeout(1000, TimeUnit.SECONDS)
            .writeTimeout(1000, TimeUnit.SECONDS)
            .addInterceptor(RSAInterceptor())
            .addInterceptor { chain ->
                val original = chain.request()
                // Constants.token is read for each request, so a token updated after createApi
                // still applies. header replaces any Authorization or Accept value set earlier.
                val request = original.newBuilder()
                    .header(
                        "Authorization",
                        "Bearer ${Constants.token}"
                    )
                    .header("Accept", "application/json")
                    .method(original.method, original.body)
                    .build()
                chain.proceed(request)
            }
            .build()
        val build = Retrofit.Builder().baseUrl("https://api.example:9018")
        return build.client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> createApi(clazz: Class<T>): T {
        return getHttpClient().create(clazz)
    }
}
