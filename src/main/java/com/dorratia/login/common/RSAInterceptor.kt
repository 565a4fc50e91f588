package com.dorratia.login.common

import com.garbeza.aqi.login.utils.RSAUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Requests marked with the header "need_secret: true" have each form field value RSA-encrypted
 * with the server's public key before they are sent; the marker header itself is removed.
 * Other requests pass unchanged.
 */
class RSAInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(HEADER_SECRET) != "true") {
            return chain.proceed(request)
        }
        val builder = request.newBuilder().removeHeader(HEADER_SECRET)
        val body = request.body
        if (body is FormBody) {
            val publicKey = RSAUtils.getPublicKey(PUBLIC_KEY)
            val encrypted = FormBody.Builder()
            for (i in 0 until body.size) {
                encrypted.add(body.name(i), RSAUtils.encrypt(body.value(i), publicKey))
            }
            builder.method(request.method, encrypted.build())
        }
        return chain.proceed(builder.build())
    }

    companion object {
        private const val HEADER_SECRET = "need_secret"
        private const val PUBLIC_KEY =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCUo+zmJrMgD9Ys2WLPOC6U2w9IRt6co8PIHiXOMx3Mz2cqRtxJOkM3XPssot4FtslIyQ1mZoKa2jn6hZpHHk5iK+7tr3njKURPmx7W1Wd4eolB4uw028y+Np3uKnc6qerFuwSQyMqXILRq0PXNWEDl+bdwLWzXGiOtV9RkM2OLWQIDAQAB"
    }
}
