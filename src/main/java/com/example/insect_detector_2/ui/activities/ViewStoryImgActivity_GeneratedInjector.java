/*
 * A single injection entry point: the activity component receives a ViewStoryImgActivity and sets
 * its injected members in one call.
 */
package com.example.insect_detector_2.ui.activities;

public interface ViewStoryImgActivity_GeneratedInjector {
  /**
   * ActivityC implements this, so the activity component fills ViewStoryImgActivity's fields.
   */
  void injectViewStoryImgActivity(ViewStoryImgActivity viewStoryImgActivity);
}
