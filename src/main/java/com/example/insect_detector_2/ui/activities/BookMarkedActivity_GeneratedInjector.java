/*
 * Lets the activity component fill BookMarkedActivity's injected fields;
 * Hilt_BookMarkedActivity.inject() calls it once.
 */
package com.example.insect_detector_2.ui.activities;

public interface BookMarkedActivity_GeneratedInjector {
  /**
   * ActivityC implements this, so the activity component fills BookMarkedActivity's fields.
   */
  void injectBookMarkedActivity(BookMarkedActivity bookMarkedActivity);
}
