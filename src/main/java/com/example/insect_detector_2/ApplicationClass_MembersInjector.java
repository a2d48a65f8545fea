/*
 * Fills the four manager fields of an ApplicationClass. The constructor or create() stores one
 * provider per dependency. injectMembers() then calls get() on each provider and passes the result
 * to a matching static setter, which writes the field directly. The static setters can also be
 * called alone to set a single field.
 */
package com.example.insect_detector_2;

import com.example.insect_detector_2.manager.AdsManager;
import com.example.insect_detector_2.manager.AppLovinManager;
import com.example.insect_detector_2.manager.BillingManagerV5;
import com.example.insect_detector_2.manager.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationClass_MembersInjector implements MembersInjector<ApplicationClass> {
  /**
   * Providers are held instead of instances, so no dependency is obtained until injectMembers
   * runs.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<AppLovinManager> appLovinManagerProvider;

  private final Provider<BillingManagerV5> billingManagerV5Provider;

  public ApplicationClass_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<AppLovinManager> appLovinManagerProvider,
      Provider<BillingManagerV5> billingManagerV5Provider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.appLovinManagerProvider = appLovinManagerProvider;
    this.billingManagerV5Provider = billingManagerV5Provider;
  }

  /**
   * Static factory with the same parameters and order as the constructor; it returns the instance
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<ApplicationClass> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<AppLovinManager> appLovinManagerProvider,
      Provider<BillingManagerV5> billingManagerV5Provider) {
    return new ApplicationClass_MembersInjector(preferenceManagerProvider, adsManagerProvider, appLovinManagerProvider, billingManagerV5Provider);
  }

  /**
   * Fields are set in a fixed order: preference, ads, AppLovin, billing. If a provider throws, the
   * fields after it stay unset.
   */
  @Override
  public void injectMembers(ApplicationClass instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectAppLovinManager(instance, appLovinManagerProvider.get());
    injectBillingManagerV5(instance, billingManagerV5Provider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private and must be reachable from this
   * package.
   */
  public static void injectPreferenceManager(ApplicationClass instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAdsManager(ApplicationClass instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectAppLovinManager(ApplicationClass instance,
      AppLovinManager appLovinManager) {
    instance.appLovinManager = appLovinManager;
  }

  public static void injectBillingManagerV5(ApplicationClass instance,
      BillingManagerV5 billingManagerV5) {
    instance.billingManagerV5 = billingManagerV5;
  }
}
