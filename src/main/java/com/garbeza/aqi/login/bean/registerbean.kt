/*
 * Immutable sign-up input: nickname, mobile number, password and invite code, all non-null
 * strings.
 */
package com.garbeza.aqi.login.bean

data class registerbean(val nickName:String,val mobile:String,val password:String,val inviteCode:String)
