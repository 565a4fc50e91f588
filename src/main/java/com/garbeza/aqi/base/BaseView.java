package com.garbeza.aqi.base;

/**
 * Common root of the views of the MVP screens, typed by the presenter that drives them.
 */
public interface BaseView<T> {
}
