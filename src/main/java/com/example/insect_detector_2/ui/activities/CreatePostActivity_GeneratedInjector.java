/*
 * Lets the activity component fill CreatePostActivity's injected fields when that activity is
 * injected.
 */
package com.example.insect_detector_2.ui.activities;

public interface CreatePostActivity_GeneratedInjector {
  /**
   * ActivityC implements this, so the activity component fills CreatePostActivity's fields.
   */
  void injectCreatePostActivity(CreatePostActivity createPostActivity);
}
