/*
 * Names the method that Hilt_PremiumProActivity.inject() calls after casting its component to this
 * type.
 */
package com.example.insect_detector_2.ui.activities;

public interface PremiumProActivity_GeneratedInjector {
  /**
   * ActivityC implements this, so the activity component fills PremiumProActivity's fields.
   */
  void injectPremiumProActivity(PremiumProActivity premiumProActivity);
}
