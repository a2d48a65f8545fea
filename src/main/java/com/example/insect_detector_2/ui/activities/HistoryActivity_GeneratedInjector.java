/*
 * Names the method that Hilt_HistoryActivity.inject() calls after casting its component to this
 * type.
 */
package com.example.insect_detector_2.ui.activities;

public interface HistoryActivity_GeneratedInjector {
  /**
   * ActivityC implements this, so the activity component fills HistoryActivity's fields.
   */
  void injectHistoryActivity(HistoryActivity historyActivity);
}
