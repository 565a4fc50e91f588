/*
 * Declares the one method SingletonC uses to inject MyApp's dependencies.
 */
package com.garbeza.aqi;

public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp myApp);
}
