/*
 * A non-instantiable holder with no members; its constructor throws.
 */
package com.garbeza.aqi.config;

public class DoubleUtils {

    /** 私有构造函数 */
    private DoubleUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
}
