/*
 * Empty class with no fields or methods and no behaviour of its own.
 */
package com.garbeza.aqi;

public class DataBindingTriggerClass {
}
