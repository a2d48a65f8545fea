/*
 * Names the method that Hilt_PostDetailActivity.inject() calls after casting its component to this
 * type.
 */
package com.example.insect_detector_2.ui.activities;

public interface PostDetailActivity_GeneratedInjector {
  /**
   * ActivityC implements this, so the activity component fills PostDetailActivity's fields.
   */
  void injectPostDetailActivity(PostDetailActivity postDetailActivity);
}
