/*
 * Holds one ranked row; citycode, cityname, code and time are typed Any, so readers must cast
 * them.
 */
package com.garbeza.aqi.model

data class ProvinceCom(
    val citycode: Any,
    val cityname: Any,
    val code: Any,
    val factorvalue: Double,
    val factorvalue1: Double,
    val rank: Int,
    val tb: Double,
    val time: Any
)
