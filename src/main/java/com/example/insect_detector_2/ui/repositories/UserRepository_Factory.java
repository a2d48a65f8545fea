/*
 * Creates UserRepository through a no-argument constructor, then fills four fields with the static
 * setters of UserRepository_MembersInjector: Context, PreferenceManager, the social network
 * service and the user DAO. Because every dependency arrives after construction, none of them can
 * be used inside UserRepository's constructor. This is the only factory shown here whose target
 * gets no constructor arguments at all.
 */
package com.example.insect_detector_2.ui.repositories;

import android.content.Context;

import com.example.insect_detector_2.dataBase.dao.UserDao;
import com.example.insect_detector_2.manager.PreferenceManager;
import com.example.insect_detector_2.network.SocialApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SocialApiServices> socialApiServicesProvider;

  private final Provider<UserDao> userDaoProvider;

  public UserRepository_Factory(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SocialApiServices> socialApiServicesProvider, Provider<UserDao> userDaoProvider) {
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.socialApiServicesProvider = socialApiServicesProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserRepository get() {
    // Empty construction comes first. Every field below is written only after this call returns.
    UserRepository instance = newInstance();
    // The fields are set in this order: context, preferences, service, DAO. If a provider throws
    // partway through, the earlier fields are already set on an instance that is never returned.
    UserRepository_MembersInjector.injectContext(instance, contextProvider.get());
    UserRepository_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    UserRepository_MembersInjector.injectSocialApiServices(instance, socialApiServicesProvider.get());
    UserRepository_MembersInjector.injectUserDao(instance, userDaoProvider.get());
    // The returned instance has all four fields assigned from the providers.
    return instance;
  }

  public static UserRepository_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SocialApiServices> socialApiServicesProvider, Provider<UserDao> userDaoProvider) {
    return new UserRepository_Factory(contextProvider, preferenceManagerProvider, socialApiServicesProvider, userDaoProvider);
  }

  /**
   * Returns a bare instance. A caller using this directly must set the four fields itself, for
   * example through UserRepository_MembersInjector.injectMembers.
   */
  public static UserRepository newInstance() {
    return new UserRepository();
  }
}
