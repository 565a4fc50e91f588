/*
 * Wraps a NewData payload with a numeric code, message and success flag.
 */
package com.garbeza.aqi.model

data class NewComData(
    val code: Int,
    val `data`: NewData,
    val message: String,
    val success: Boolean
)
