/*
 * Assembles ProfileViewModel from four repositories: posts, follows, comments and likes, and
 * users. Each repository comes from its Provider, so a repository is resolved only when get()
 * builds a view model. None of the view model's dependencies are DAOs or network services
 * directly.
 */
package com.example.insect_detector_2.ui.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<PostRepository> postRepoProvider;

  private final Provider<FollowRepository> followRepoProvider;

  private final Provider<CommentsLikesRepository> commentsLikesRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  public ProfileViewModel_Factory(Provider<PostRepository> postRepoProvider,
      Provider<FollowRepository> followRepoProvider,
      Provider<CommentsLikesRepository> commentsLikesRepoProvider,
      Provider<UserRepository> userRepoProvider) {
    this.postRepoProvider = postRepoProvider;
    this.followRepoProvider = followRepoProvider;
    this.commentsLikesRepoProvider = commentsLikesRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The providers are called in parameter order (posts, follows, comments and likes, users), and
    // each call returns a new ProfileViewModel.
    return newInstance(postRepoProvider.get(), followRepoProvider.get(), commentsLikesRepoProvider.get(), userRepoProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<PostRepository> postRepoProvider,
      Provider<FollowRepository> followRepoProvider,
      Provider<CommentsLikesRepository> commentsLikesRepoProvider,
      Provider<UserRepository> userRepoProvider) {
    return new ProfileViewModel_Factory(postRepoProvider, followRepoProvider, commentsLikesRepoProvider, userRepoProvider);
  }

  /**
   * Lets a caller build the view model from repositories it already has, without any Provider.
   */
  public static ProfileViewModel newInstance(PostRepository postRepo, FollowRepository followRepo,
      CommentsLikesRepository commentsLikesRepo, UserRepository userRepo) {
    return new ProfileViewModel(postRepo, followRepo, commentsLikesRepo, userRepo);
  }
}
