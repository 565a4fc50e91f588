/*
 * Groups a list of ComData with an observation time and a ProvinceCom.
 */
package com.garbeza.aqi.model

data class NewData (
    val dataList: List<ComData>,
    val obsTime: Any ,
    val province: ProvinceCom
)
