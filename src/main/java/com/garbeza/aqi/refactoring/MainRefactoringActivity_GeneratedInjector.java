/*
 * Declares one method that injects dependencies into a MainRefactoringActivity.
 */
package com.garbeza.aqi.refactoring;

public interface MainRefactoringActivity_GeneratedInjector {
  void injectMainRefactoringActivity(MainRefactoringActivity mainRefactoringActivity);
}
