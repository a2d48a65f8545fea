/*
 * A single injection entry point: the component receives an UploadStoryActivity and sets its
 * injected members.
 */
package com.example.insect_detector_2.ui.activities;

public interface UploadStoryActivity_GeneratedInjector {
  /**
   * ActivityC implements this, so the activity component fills UploadStoryActivity's fields.
   */
  void injectUploadStoryActivity(UploadStoryActivity uploadStoryActivity);
}
