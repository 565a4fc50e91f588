package com.garbeza.aqi.base;

/**
 * Common root of the presenters of the MVP screens.
 */
public interface BasePresenter {
}
