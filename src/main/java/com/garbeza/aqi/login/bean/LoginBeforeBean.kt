/*
 * Pairs an access token string with its token type string.
 */
package com.garbeza.aqi.login.bean

data class LoginBeforeBean(
    val access_token: String,
    val token_type: String
)
