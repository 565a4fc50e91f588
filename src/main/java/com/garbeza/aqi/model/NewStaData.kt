/*
 * Holds a response with an integer code, message, success flag and a list of StaData entries.
 */
package com.garbeza.aqi.model

data class NewStaData(
    val code: Int,
    val `data`: List<StaData>,
    val message: String,
    val success: Boolean
)
