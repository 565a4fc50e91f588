/*
 * Same fields as registerbean without password: nickname, mobile number and invite code, all
 * non-null.
 */
package com.garbeza.aqi.login.bean

data class updatebean(val nickName:String,val mobile:String,val inviteCode:String)
