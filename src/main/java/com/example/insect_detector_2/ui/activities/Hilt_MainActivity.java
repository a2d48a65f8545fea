/*
 * Fills MainActivity's fields through the inherited component, which is cast to
 * MainActivity_GeneratedInjector.
 */
package com.example.insect_detector_2.ui.activities;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Stands over BaseActivity, whose Hilt base holds the component manager and calls inject() once
 * the context is available; this override fills MainActivity's fields, BaseActivity's included.
 */
public abstract class Hilt_MainActivity extends BaseActivity {
  /**
   * This class keeps its own flag, which limits the injection call below to once per instance.
   */
  private boolean injected = false;

  Hilt_MainActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) this.generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }
}
