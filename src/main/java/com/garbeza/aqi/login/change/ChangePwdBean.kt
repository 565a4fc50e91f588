package com.garbeza.aqi.login.change

/**
 * 修改密码
 */
data class ChangePwdBean(
    val code: String,
    val msg: String
)
