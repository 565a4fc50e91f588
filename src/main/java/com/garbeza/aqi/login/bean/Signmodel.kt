/*
 * Carries an integer code, a message and a Boolean data flag.
 */
package com.garbeza.aqi.login.bean

data class Signmodel(
    val code: Int,
    val msg: String,
    val data: Boolean
)
