/*
 * Declares the one method that injects dependencies into a HomeRefactoringFragment instance.
 */
package com.garbeza.aqi.refactoring.home;

public interface HomeRefactoringFragment_GeneratedInjector {
  void injectHomeRefactoringFragment(HomeRefactoringFragment homeRefactoringFragment);
}
