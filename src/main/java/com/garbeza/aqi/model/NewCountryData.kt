/*
 * Groups NewCountryDataX entries with month, obsTime and a NewCountryProvince.
 */
package com.garbeza.aqi.model

data class NewCountryData(
    val dataList: List<NewCountryDataX>,
    val month: Any,
    val obsTime: Long,
    val province: NewCountryProvince
)
