/*
 * Lets the activity component fill BaseActivity's injected fields; Hilt_BaseActivity.inject()
 * calls it once.
 */
package com.example.insect_detector_2.ui.activities;

public interface BaseActivity_GeneratedInjector {
  /**
   * ActivityC implements this, so the activity component fills BaseActivity's fields.
   */
  void injectBaseActivity(BaseActivity baseActivity);
}
