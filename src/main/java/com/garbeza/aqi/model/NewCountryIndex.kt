/*
 * Bundles a numeric code, message, success flag and NewCountryData payload into one value.
 */
package com.garbeza.aqi.model

data class NewCountryIndex(
    val code: Int,
    val data: NewCountryData,
    val message: String,
    val success: Boolean
)
