/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.garbeza.aqi.module.main;

public class MainContract {
}
