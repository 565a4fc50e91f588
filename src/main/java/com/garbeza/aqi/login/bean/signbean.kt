/*
 * Immutable pair of strings, a type and a date kept as text, not parsed.
 */
package com.garbeza.aqi.login.bean

data class signbean(val type:String,val date:String)
