/*
 * Builds PostDetailsViewModel instances from three injected repositories: posts,
 * comments-and-likes, and users. The factory stores one Provider per repository. Each get()
 * resolves all three in turn and passes them to the constructor through newInstance. The static
 * create() and newInstance offer the same construction without needing an existing factory.
 */
package com.example.insect_detector_2.ui.viewModel;

import com.example.insect_detector_2.ui.repositories.CommentsLikesRepository;
import com.example.insect_detector_2.ui.repositories.PostRepository;
import com.example.insect_detector_2.ui.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDetailsViewModel_Factory implements Factory<PostDetailsViewModel> {
  private final Provider<PostRepository> postRepoProvider;

  private final Provider<CommentsLikesRepository> commentsLikesRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  /**
   * The providers are only stored here. Nothing is resolved until get() runs, so constructing the
   * factory does not build any repository.
   */
  public PostDetailsViewModel_Factory(Provider<PostRepository> postRepoProvider,
      Provider<CommentsLikesRepository> commentsLikesRepoProvider,
      Provider<UserRepository> userRepoProvider) {
    this.postRepoProvider = postRepoProvider;
    this.commentsLikesRepoProvider = commentsLikesRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public PostDetailsViewModel get() {
    // Providers are read in constructor order: post, comments-likes, user. Each call resolves them
    // again and returns a new view model.
    return newInstance(postRepoProvider.get(), commentsLikesRepoProvider.get(), userRepoProvider.get());
  }

  public static PostDetailsViewModel_Factory create(Provider<PostRepository> postRepoProvider,
      Provider<CommentsLikesRepository> commentsLikesRepoProvider,
      Provider<UserRepository> userRepoProvider) {
    return new PostDetailsViewModel_Factory(postRepoProvider, commentsLikesRepoProvider, userRepoProvider);
  }

  /**
   * Static, so code holding the three repositories can create the view model directly. The
   * parameter order must match PostDetailsViewModel's constructor.
   */
  public static PostDetailsViewModel newInstance(PostRepository postRepo,
      CommentsLikesRepository commentsLikesRepo, UserRepository userRepo) {
    return new PostDetailsViewModel(postRepo, commentsLikesRepo, userRepo);
  }
}
