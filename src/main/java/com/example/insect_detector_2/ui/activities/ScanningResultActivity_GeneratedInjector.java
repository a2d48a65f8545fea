package com.example.insect_detector_2.ui.activities;

public interface ScanningResultActivity_GeneratedInjector {
  /**
   * ActivityC implements this, so the activity component fills ScanningResultActivity's fields.
   */
  void injectScanningResultActivity(ScanningResultActivity scanningResultActivity);
}
