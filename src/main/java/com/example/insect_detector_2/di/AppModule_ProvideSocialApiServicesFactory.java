/*
 * Supplies Dagger with the SocialApiServices from AppModule.INSTANCE, wrapped in a Factory.
 * create() always returns one shared factory, built lazily in InstanceHolder. Each get() asks the
 * module again, and a null from the module throws instead of being injected.
 */
package com.example.insect_detector_2.di;

import com.example.insect_detector_2.network.SocialApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSocialApiServicesFactory implements Factory<SocialApiServices> {
  @Override
  public SocialApiServices get() {
    return provideSocialApiServices();
  }

  public static AppModule_ProvideSocialApiServicesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialApiServices provideSocialApiServices() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSocialApiServices());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideSocialApiServicesFactory INSTANCE = new AppModule_ProvideSocialApiServicesFactory();
  }
}
