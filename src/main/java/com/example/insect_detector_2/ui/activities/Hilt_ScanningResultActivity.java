/*
 * Fills ScanningResultActivity's fields through the inherited component, which is cast to
 * ScanningResultActivity_GeneratedInjector.
 */
package com.example.insect_detector_2.ui.activities;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Stands over BaseActivity, whose Hilt base holds the component manager and calls inject() once
 * the context is available; this override fills ScanningResultActivity's fields, BaseActivity's included.
 */
public abstract class Hilt_ScanningResultActivity extends BaseActivity {
  /**
   * This class keeps its own flag, which limits the injection call below to once per instance of
   * the activity.
   */
  private boolean injected = false;

  Hilt_ScanningResultActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ScanningResultActivity_GeneratedInjector) this.generatedComponent()).injectScanningResultActivity(UnsafeCasts.<ScanningResultActivity>unsafeCast(this));
    }
  }
}
