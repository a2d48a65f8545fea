/*
 * Builds BookmarkedViewModel instances for dependency injection. The factory keeps a Provider of
 * PostRepository. Each get() asks that provider for a repository and passes it to the view model's
 * constructor through newInstance.
 */
package com.example.insect_detector_2.ui.viewModel;

import com.example.insect_detector_2.ui.repositories.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkedViewModel_Factory implements Factory<BookmarkedViewModel> {
  private final Provider<PostRepository> postRepositoryProvider;

  public BookmarkedViewModel_Factory(Provider<PostRepository> postRepositoryProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public BookmarkedViewModel get() {
    // Each call builds a new BookmarkedViewModel and asks the provider again, so any sharing of
    // the repository is decided by the provider.
    return newInstance(postRepositoryProvider.get());
  }

  public static BookmarkedViewModel_Factory create(
      Provider<PostRepository> postRepositoryProvider) {
    return new BookmarkedViewModel_Factory(postRepositoryProvider);
  }

  public static BookmarkedViewModel newInstance(PostRepository postRepository) {
    return new BookmarkedViewModel(postRepository);
  }
}
