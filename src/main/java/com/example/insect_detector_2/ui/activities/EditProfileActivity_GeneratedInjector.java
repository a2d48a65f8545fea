/*
 * Lets the activity component fill EditProfileActivity's injected fields when that activity is
 * injected.
 */
package com.example.insect_detector_2.ui.activities;

public interface EditProfileActivity_GeneratedInjector {
  /**
   * ActivityC implements this, so the activity component fills EditProfileActivity's fields.
   */
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
