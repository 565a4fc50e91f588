package com.garbeza.aqi.config;

import android.util.Base64;

/**
 * Encodes bytes as Base64 text (standard alphabet, with padding, no line breaks).
 */
public class BASE64Encoder {

    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
