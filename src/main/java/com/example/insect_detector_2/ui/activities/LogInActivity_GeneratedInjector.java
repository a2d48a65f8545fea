/*
 * Names the method that Hilt_LogInActivity.inject() calls after casting its component to this
 * type.
 */
package com.example.insect_detector_2.ui.activities;

public interface LogInActivity_GeneratedInjector {
  /**
   * ActivityC implements this, so the activity component fills LogInActivity's fields.
   */
  void injectLogInActivity(LogInActivity logInActivity);
}
