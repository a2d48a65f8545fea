/*
 * Builds MainActivityViewModel instances for dependency injection. The factory stores a Provider
 * of PostRepository, pulls a repository from it on each get(), and constructs the view model
 * through newInstance.
 */
package com.example.insect_detector_2.ui.viewModel;

import com.example.insect_detector_2.ui.repositories.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<PostRepository> postRepositoryProvider;

  public MainActivityViewModel_Factory(Provider<PostRepository> postRepositoryProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Each call returns a new view model. The provider is queried again on every call.
    return newInstance(postRepositoryProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<PostRepository> postRepositoryProvider) {
    return new MainActivityViewModel_Factory(postRepositoryProvider);
  }

  public static MainActivityViewModel newInstance(PostRepository postRepository) {
    return new MainActivityViewModel(postRepository);
  }
}
