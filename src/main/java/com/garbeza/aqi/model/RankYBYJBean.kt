/*
 * Holds ranking query settings: code and target lists, type strings, start and end times, sort
 * direction, remarks and a latest-weather flag.
 */
package com.garbeza.aqi.model

/**
 * The three lists are ArrayList, so any holder can still change them after construction.
 */
data class RankYBYJBean(
    val codeArr: ArrayList<String>,
    val codeType: String,
    val dataType: String,
    val dateType: String,
    val endTime: String,
    val isDescend: Boolean,
    val rankTarget: String,
    val siteType: String,
    val startTime: String,
    val targetArr: ArrayList<String>,
    val weatherQueryLatest: Boolean,
    val remarkArr: ArrayList<String>
)
