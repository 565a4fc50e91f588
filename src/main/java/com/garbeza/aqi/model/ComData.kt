/*
 * Holds one city entry: codes, name, factor values, rank and time.
 */
package com.garbeza.aqi.model

data class ComData(
    val citycode: String,
    val cityname: String,
    val code: String,
    val factorvalue: Double,
    val factorvalue1: Any,
    val rank: Int,
    val tb: Double,
    val time: Long
)
