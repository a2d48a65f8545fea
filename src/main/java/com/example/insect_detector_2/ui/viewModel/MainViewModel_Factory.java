/*
 * Builds MainViewModel instances from a UserRepository and a SocialApiServices. The factory keeps
 * one Provider for each. On every get() it takes one value from each provider, user repository
 * first, and passes both to the constructor through newInstance.
 */
package com.example.insect_detector_2.ui.viewModel;

import com.example.insect_detector_2.network.SocialApiServices;
import com.example.insect_detector_2.ui.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SocialApiServices> socialApiServicesProvider;

  public MainViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SocialApiServices> socialApiServicesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.socialApiServicesProvider = socialApiServicesProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments follow the constructor's order: user repository, then the API services. A new view
    // model is made on every call.
    return newInstance(userRepositoryProvider.get(), socialApiServicesProvider.get());
  }

  public static MainViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SocialApiServices> socialApiServicesProvider) {
    return new MainViewModel_Factory(userRepositoryProvider, socialApiServicesProvider);
  }

  /**
   * Static entry point that builds the view model directly from already-resolved dependencies,
   * bypassing the providers.
   */
  public static MainViewModel newInstance(UserRepository userRepository,
      SocialApiServices socialApiServices) {
    return new MainViewModel(userRepository, socialApiServices);
  }
}
