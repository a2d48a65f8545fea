/*
 * Writes Context, PreferenceManager, the social network service and the user DAO into an already
 * built UserRepository. injectMembers resolves all four Providers and delegates to static setters,
 * which UserRepository_Factory.get() also calls directly. Both creation paths therefore leave the
 * same four fields filled in the same order.
 */
package com.example.insect_detector_2.ui.repositories;

import android.content.Context;

import com.example.insect_detector_2.dataBase.dao.UserDao;
import com.example.insect_detector_2.manager.PreferenceManager;
import com.example.insect_detector_2.network.SocialApiServices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRepository_MembersInjector implements MembersInjector<UserRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SocialApiServices> socialApiServicesProvider;

  private final Provider<UserDao> userDaoProvider;

  public UserRepository_MembersInjector(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SocialApiServices> socialApiServicesProvider, Provider<UserDao> userDaoProvider) {
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.socialApiServicesProvider = socialApiServicesProvider;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<UserRepository> create(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SocialApiServices> socialApiServicesProvider, Provider<UserDao> userDaoProvider) {
    return new UserRepository_MembersInjector(contextProvider, preferenceManagerProvider, socialApiServicesProvider, userDaoProvider);
  }

  /**
   * Overwrites whatever the fields held. Calling this again on the same instance calls get() on
   * each provider anew and replaces all four values.
   */
  @Override
  public void injectMembers(UserRepository instance) {
    injectContext(instance, contextProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectSocialApiServices(instance, socialApiServicesProvider.get());
    injectUserDao(instance, userDaoProvider.get());
  }

  /**
   * Assigns the field directly, so UserRepository.context must not be private. The stored value is
   * whatever the Context binding supplies, with no check applied here.
   */
  public static void injectContext(UserRepository instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferenceManager(UserRepository instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * This setter and the ones around it write the repository's fields by name, so renaming any of
   * those fields requires the matching change in this file.
   */
  public static void injectSocialApiServices(UserRepository instance,
      SocialApiServices socialApiServices) {
    instance.socialApiServices = socialApiServices;
  }

  public static void injectUserDao(UserRepository instance, UserDao userDao) {
    instance.userDao = userDao;
  }
}
