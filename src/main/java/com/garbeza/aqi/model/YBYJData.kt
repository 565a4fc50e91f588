package com.garbeza.aqi.model

/**
 * Per the field comments, a _chain suffix holds the 同比 value and _phase the 环比 value, each with a
 * _rate percentage. Every metric, change and rate is a String, so callers must parse it before
 * doing arithmetic, and a value that isn't numeric fails only at that point. rank is also text, so
 * it sorts "10" before "9"; sort is the only Int field. Generated equals and hashCode compare all
 * fields.
 */
data class YBYJData (
    //城市名称
    val cityName:String,
    //CO(5.00%)
    val co_24h_per:String,
    //CO(5.00%)(同比)
    val co_24h_per_chain:String,
    //CO(5.00%)(同比%)
    val co_24h_per_chain_rate:String,
    //CO(5.00%)(环比)
    val co_24h_per_phase:String,
    //CO(5.00%)(环比%)
    val co_24h_per_phase_rate: String,
    //城市ID
    val code:String,
    val name: String,
    //NO₂ (24h)
    val no2_24h_avg: String,
    //NO₂ (24h)(同比)
    val no2_24h_avg_chain: String,
    //NO₂ (24h)(同比%)
    val no2_24h_avg_chain_rate: String,
    //NO₂ (24h)(环比)
    val no2_24h_avg_phase: String,
    //NO₂ (24h)(环比%)
    val no2_24h_avg_phase_rate: String,
    //O₃ (8h)(90.00%)
    val o3_8h_max_per: String,
    //O₃ (8h)(90.00%)(同比)
    val o3_8h_max_per_chain: String,
    //O₃ (8h)(90.00%)(同比%)
    val o3_8h_max_per_chain_rate: String,
    //O₃ (8h)(90.00%)(环比)
    val o3_8h_max_per_phase: String,
    //O₃ (8h)(90.00%)(环比%)
    val o3_8h_max_per_phase_rate: String,
    //PM₁₀(24h)
    val pm10_24h_avg: String,
    //PM₁₀(24h)(同比)
    val pm10_24h_avg_chain: String,
    //PM₁₀(24h)(同比%)
    val pm10_24h_avg_chain_rate: String,
    //PM₁₀(24h)(环比)
    val pm10_24h_avg_phase: String,
    //PM₁₀(24h)(环比%)
    val pm10_24h_avg_phase_rate: String,
    //PM₂.₅(24h)
    val pm25_24h_avg: String,
    //PM₂.₅(24h)(同比)
    val pm25_24h_avg_chain: String,
    //PM₂.₅(24h)(同比%)
    val pm25_24h_avg_chain_rate: String,
    //PM₂.₅(24h)(环比)
    val pm25_24h_avg_phase: String,
    //PM₂.₅(24h)(环比%)
    val pm25_24h_avg_phase_rate: String,
    val proName: String,
    //名次
    val rank: String,
    //SO₂(24h)
    val so2_24h_avg: String,
    //SO₂(24h)(同比)
    val so2_24h_avg_chain: String,
    //SO₂(24h)(同比%)
    val so2_24h_avg_chain_rate: String,
    //SO₂(24h)(环比)
    val so2_24h_avg_phase: String,
    //SO₂(24h)(环比%)
    val so2_24h_avg_phase_rate: String,
    val sort:Int,
    //综合指数
    val sumToIndex: String,
    //综合指数(同比)
    val sumToIndex_chain: String,
    //综合指数(同比%)
    val sumToIndex_chain_rate: String,
    //综合指数(环比)
    val sumToIndex_phase: String,
    //综合指数(环比%)
    val sumToIndex_phase_rate: String,
    //综合超标倍数(环比%)
    val aqi_excRate_phase_rate: String,
    //综合超标倍数(同比)
    val aqi_excRate_chain: String,
    //综合超标倍数(同比%)
    val aqi_excRate_chain_rate: String,
    //综合超标倍数
    val aqi_excRate: String,
    //综合超标倍数(环比)
    val aqi_excRate_phase: String,
    //区县名称
    val districtName: String,
    val sta: String,
    //统计点名称
    val staName: String,
)
