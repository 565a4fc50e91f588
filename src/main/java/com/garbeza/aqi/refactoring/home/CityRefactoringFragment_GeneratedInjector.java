/*
 * Entry point through which the dependency graph injects a CityRefactoringFragment.
 */
package com.garbeza.aqi.refactoring.home;

public interface CityRefactoringFragment_GeneratedInjector {
  void injectCityRefactoringFragment(CityRefactoringFragment fragment);
}
