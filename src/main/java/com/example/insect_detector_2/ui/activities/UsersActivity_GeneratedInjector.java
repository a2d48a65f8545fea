/*
 * A single injection entry point through which the component sets the injected members of a
 * UsersActivity.
 */
package com.example.insect_detector_2.ui.activities;

public interface UsersActivity_GeneratedInjector {
  /**
   * ActivityC implements this, so the activity component fills UsersActivity's fields.
   */
  void injectUsersActivity(UsersActivity usersActivity);
}
