package com.example.insect_detector_2.ui.activities;

public interface ScanningActivity_GeneratedInjector {
  /**
   * ActivityC implements this, so the activity component fills ScanningActivity's fields.
   */
  void injectScanningActivity(ScanningActivity scanningActivity);
}
