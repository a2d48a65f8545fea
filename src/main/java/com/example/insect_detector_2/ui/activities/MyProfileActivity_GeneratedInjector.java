/*
 * Names the method that Hilt_MyProfileActivity.inject() calls after casting its component to this
 * type.
 */
package com.example.insect_detector_2.ui.activities;

public interface MyProfileActivity_GeneratedInjector {
  /**
   * ActivityC implements this, so the activity component fills MyProfileActivity's fields.
   */
  void injectMyProfileActivity(MyProfileActivity myProfileActivity);
}
