package com.garbeza.aqi.ad;

/**
 * Result of the login check made on the start page; the start page reads no member of it.
 */
public class LoginCheckBean {
}
