/*
 * Declares the single method through which HomeRefactoringActivity's dependencies are injected.
 */
package com.garbeza.aqi.refactoring.home;

public interface HomeRefactoringActivity_GeneratedInjector {
  void injectHomeRefactoringActivity(HomeRefactoringActivity homeRefactoringActivity);
}
