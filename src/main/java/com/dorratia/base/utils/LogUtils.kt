package com.dorratia.base.utils

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

/**
 * Log output of the login module under one tag: errors (messages, objects or throwables), JSON
 * lines pretty-printed, and everything else as verbose text.
 */
object LogUtils {
    private const val TAG = "LogUtils"

    fun error(msg: Any?) {
        if (msg is Throwable) {
            Log.e(TAG, msg.toString(), msg)
        } else {
            Log.e(TAG, msg.toString())
        }
    }

    fun json(msg: String) {
        val text = try {
            if (msg.startsWith("[")) JSONArray(msg).toString(4) else JSONObject(msg).toString(4)
        } catch (e: Exception) {
            msg
        }
        Log.d(TAG, text)
    }

    fun verbose(msg: String) {
        Log.v(TAG, msg)
    }
}
