/*
 * Wraps a list of YBYJData with a request message and a string status code.
 */
package com.garbeza.aqi.model

data class RankYBYJData(
    val HttpContent: List<YBYJData>,
    val HttpRequestMessage: String,
    val StatusCode: String
)
