/*
 * Builds CommentsLikesRepository objects for Dagger in two stages. The constructor receives the
 * social network service and UserRepository, and then four DAO fields are filled by the static
 * setters of CommentsLikesRepository_MembersInjector. Each dependency is held as a Provider and
 * resolved only when get() runs, so creating the factory itself fetches nothing.
 */
package com.example.insect_detector_2.ui.repositories;

import com.example.insect_detector_2.dataBase.dao.CommentsDao;
import com.example.insect_detector_2.dataBase.dao.LikeDao;
import com.example.insect_detector_2.dataBase.dao.UserDao;
import com.example.insect_detector_2.dataBase.dao.UserLikesDao;
import com.example.insect_detector_2.network.SocialApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsLikesRepository_Factory implements Factory<CommentsLikesRepository> {
  private final Provider<SocialApiServices> socialApiServicesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CommentsDao> commentDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserLikesDao> userLikesDaoProvider;

  private final Provider<LikeDao> postLikeDaoProvider;

  public CommentsLikesRepository_Factory(Provider<SocialApiServices> socialApiServicesProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CommentsDao> commentDaoProvider,
      Provider<UserDao> userDaoProvider, Provider<UserLikesDao> userLikesDaoProvider,
      Provider<LikeDao> postLikeDaoProvider) {
    this.socialApiServicesProvider = socialApiServicesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commentDaoProvider = commentDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.userLikesDaoProvider = userLikesDaoProvider;
    this.postLikeDaoProvider = postLikeDaoProvider;
  }

  @Override
  public CommentsLikesRepository get() {
    // Constructor injection happens first. The DAO fields are assigned only by the four calls
    // below, after the constructor has returned, so code inside the repository's constructor
    // cannot use these injected values.
    CommentsLikesRepository instance = newInstance(socialApiServicesProvider.get(), userRepositoryProvider.get());
    // Each provider is called right before its own assignment. If one throws, the fields set
    // before it stay on an instance that is never returned.
    CommentsLikesRepository_MembersInjector.injectCommentDao(instance, commentDaoProvider.get());
    CommentsLikesRepository_MembersInjector.injectUserDao(instance, userDaoProvider.get());
    CommentsLikesRepository_MembersInjector.injectUserLikesDao(instance, userLikesDaoProvider.get());
    CommentsLikesRepository_MembersInjector.injectPostLikeDao(instance, postLikeDaoProvider.get());
    // By this point the instance has both its constructor arguments and all four DAO fields set.
    return instance;
  }

  /**
   * Static entry point for wiring code. It only stores the six providers and calls none of them.
   */
  public static CommentsLikesRepository_Factory create(
      Provider<SocialApiServices> socialApiServicesProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CommentsDao> commentDaoProvider,
      Provider<UserDao> userDaoProvider, Provider<UserLikesDao> userLikesDaoProvider,
      Provider<LikeDao> postLikeDaoProvider) {
    return new CommentsLikesRepository_Factory(socialApiServicesProvider, userRepositoryProvider, commentDaoProvider, userDaoProvider, userLikesDaoProvider, postLikeDaoProvider);
  }

  /**
   * Takes already-resolved values and performs no field injection, so a caller using this alone
   * gets a repository whose four DAO fields this factory has not set.
   */
  public static CommentsLikesRepository newInstance(SocialApiServices socialApiServices,
      UserRepository userRepository) {
    return new CommentsLikesRepository(socialApiServices, userRepository);
  }
}
