/*
 * Builds CreatePostViewModel instances from two injected dependencies. The factory holds one
 * Provider each for UserRepository and PostRepository. Each get() draws one value from each
 * provider and hands both to the constructor through newInstance, so the view model's construction
 * stays in one place.
 */
package com.example.insect_detector_2.ui.viewModel;

import com.example.insect_detector_2.ui.repositories.PostRepository;
import com.example.insect_detector_2.ui.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePostViewModel_Factory implements Factory<CreatePostViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  public CreatePostViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public CreatePostViewModel get() {
    // The user repository is fetched before the post repository, matching the constructor's
    // parameter order. Each call yields a fresh view model.
    return newInstance(userRepositoryProvider.get(), postRepositoryProvider.get());
  }

  public static CreatePostViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider) {
    return new CreatePostViewModel_Factory(userRepositoryProvider, postRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds both repositories can build the view model without
   * going through providers.
   */
  public static CreatePostViewModel newInstance(UserRepository userRepository,
      PostRepository postRepository) {
    return new CreatePostViewModel(userRepository, postRepository);
  }
}
