package com.dorratia.login.common

import android.util.Base64
import com.garbeza.aqi.login.utils.MMKVUtils

/**
 * Account state of the login module. Every value the login writes is also stored in MMKV under
 * its "key_..." name, so the fields start from the stored values after a restart.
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

    var token: String = MMKVUtils.getString("key_token")
    var username: String = MMKVUtils.getString("key_username")
    var password: String = MMKVUtils.getString("key_password")
    var name: String = MMKVUtils.getString("key_name")
    var userPost: String = MMKVUtils.getString("key_post")
    var authority: String = MMKVUtils.getString("key_authority")
    var userId: String = MMKVUtils.getString("key_user_id")
    var userMobile: String = MMKVUtils.getString("key_user_mobile")
    var userPhone: String = MMKVUtils.getString("key_phone")
    var belongCity: String = MMKVUtils.getString("key_belong_city")
}
