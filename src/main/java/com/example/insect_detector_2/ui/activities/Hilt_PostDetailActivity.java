/*
 * Fills PostDetailActivity's fields through the inherited component, which is cast to
 * PostDetailActivity_GeneratedInjector.
 */
package com.example.insect_detector_2.ui.activities;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Stands over BaseActivity, whose Hilt base holds the component manager and calls inject() once
 * the context is available; this override fills PostDetailActivity's fields, BaseActivity's included.
 */
public abstract class Hilt_PostDetailActivity extends BaseActivity {
  /**
   * This class keeps its own flag, which limits the injection call below to once per instance.
   */
  private boolean injected = false;

  Hilt_PostDetailActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PostDetailActivity_GeneratedInjector) this.generatedComponent()).injectPostDetailActivity(UnsafeCasts.<PostDetailActivity>unsafeCast(this));
    }
  }
}
