/*
 * Thin wrapper over the default MMKV instance for storing and reading strings, booleans and ints
 * by key. Missing keys read as an empty string, false or 0 unless the caller passes a default.
 */
package com.garbeza.aqi.login.utils

import com.tencent.mmkv.MMKV

object MMKVUtils {

    private val kv: MMKV = MMKV.defaultMMKV()

    fun putString(key: String, value: String) {
        kv.encode(key, value)
    }
    fun getString(key: String): String = kv.decodeString(key, "")

    fun putBoolean(key: String, value: Boolean) {
        kv.encode(key, value)
    }
    fun getBoolean(key: String, value: Boolean = false): Boolean = kv.decodeBool(key, value)


    fun putInt(key: String, value: Int) {
        kv.encode(key, value)
    }

    fun getInt(key: String, default: Int = 0): Int = kv.decodeInt(key, default)


}
