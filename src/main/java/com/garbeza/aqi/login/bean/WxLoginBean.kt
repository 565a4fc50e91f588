/*
 * Immutable token reply: access and refresh tokens, lifetime in expires_in, scope, openid and
 * unionid.
 */
package com.garbeza.aqi.login.bean

data class WxLoginBean(val access_token:String,val expires_in:Int,val openid:String,val refresh_token:String,val scope:String,val unionid:String)
