package com.garbeza.aqi.model

/**
 * 一条站点空气质量数据
 */
data class StaData(
    val aqi: Int,
    val aqiLvl: String,
    val citycode: String,
    val cityname: String,
    val co: Double,
    val coIaqi: Int,
    val no2: Double,
    val no2Iaqi: Int,
    val o3: Double,
    val o38h: Double,
    val o38hIaqi: Int,
    val o3Iaqi: Int,
    val pm10: Double,
    val pm10Iaqi: Int,
    val pm25: Double,
    val pm25Iaqi: Int,
    val priPoll: String,
    val priPollVal: Any,
    val province: Any,
    val rank: Int,
    val remarks: String,
    val so2: Double,
    val so2Iaqi: Int,
    val station_lat: Double,
    val station_lon: Double,
    val stationcode: String,
    val stationname: String,
    val sumindex: Any,
    val time: Long
)
