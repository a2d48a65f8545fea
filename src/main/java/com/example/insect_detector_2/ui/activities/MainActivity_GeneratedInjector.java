/*
 * Names the method that Hilt_MainActivity.inject() calls after casting its component to this type.
 */
package com.example.insect_detector_2.ui.activities;

public interface MainActivity_GeneratedInjector {
  /**
   * ActivityC implements this, so the activity component fills MainActivity's fields.
   */
  void injectMainActivity(MainActivity mainActivity);
}
