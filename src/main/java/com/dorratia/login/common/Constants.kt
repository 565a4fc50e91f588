package com.dorratia.login.common

import android.util.Base64
import com.garbeza.aqi.login.utils.MMKVUtils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Account state of the login module. Each account field but the password reads and writes MMKV
 * under its "key_..." name, so a restart or a logout that clears the store is seen at once.
 */
object Constants {
    /**
     * Authorization for the pre-login token request (grant client_credentials): HTTP Basic of the
     * client id the login form sends and the client secret (a placeholder).
     */
    val LOGIN_BEFORE_BEARER: String =
        "Basic " + Base64.encodeToString("sys_js_app:YOUR_CLIENT_SECRET".toByteArray(), Base64.NO_WRAP)

    /** Authorization header value of the login service (pre-login or "Bearer " + token). */
    var LOGIN_BEARER: String = ""

    var token by Stored("key_token")
    var username by Stored("key_username")
    /** Kept in memory only, so the password is never written to the store. */
    var password = ""
    var name by Stored("key_name")
    var userPost by Stored("key_post")
    var authority by Stored("key_authority")
    var userId by Stored("key_user_id")
    var userMobile by Stored("key_user_mobile")
    var userPhone by Stored("key_phone")
    var belongCity by Stored("key_belong_city")

    private class Stored(private val key: String) : ReadWriteProperty<Any, String> {
        override fun getValue(thisRef: Any, property: KProperty<*>) = MMKVUtils.getString(key)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: String) = MMKVUtils.putString(key, value)
    }
}
