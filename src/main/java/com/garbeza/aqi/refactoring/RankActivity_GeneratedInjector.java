/*
 * Declares one method that injects dependencies into a RankActivity.
 */
package com.garbeza.aqi.refactoring;

public interface RankActivity_GeneratedInjector {
  void injectRankActivity(RankActivity rankActivity);
}
