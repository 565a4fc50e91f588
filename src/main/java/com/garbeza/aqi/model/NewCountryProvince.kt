/*
 * Holds one per-city air-quality record: pollutant values with their index and year-on-year
 * fields, a rank and a time.
 */
package com.garbeza.aqi.model

data class NewCountryProvince(
    val aqi: Any,
    val aqiLvl: Any,
    val citycode: Any,
    val cityname: Any,
    val cityname1: String,
    val co: Double,
    val coIaqi: Any,
    val goodRate: String,
    val goodRateYoY: String,
    val month: Any,
    val no2: String,
    val no2Iaqi: Any,
    val no2YoY: String,
    val o3: Any,
    val o38h: String,
    val o38hIaqi: Any,
    val o38hYoY: String,
    val o3Iaqi: Any,
    val pm10: String,
    val pm10Iaqi: Any,
    val pm10YoY: String,
    val pm25: String,
    val pm25Iaqi: Any,
    val pm25YoY: String,
    val priPoll: Any,
    val priPollVal: Any,
    val rank: Int,
    val so2: Int,
    val so2Iaqi: Any,
    val sumindex: Any,
    val time: Any
)
