/*
 * Subclasses FileProvider unchanged, giving the provider its own class name.
 */
package com.garbeza.aqi.refactoring.base;

import androidx.core.content.FileProvider;

public class MyFileProvide extends FileProvider {
}
