/*
 * Creates PostRepository objects for Dagger by resolving a user DAO, a post DAO and the social
 * network service, then passing them to the repository's constructor. No members are injected
 * afterward, so everything the repository receives from this factory arrives through that
 * constructor.
 */
package com.example.insect_detector_2.ui.repositories;

import com.example.insect_detector_2.dataBase.dao.PostDao;
import com.example.insect_detector_2.dataBase.dao.UserDao;
import com.example.insect_detector_2.network.SocialApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRepository_Factory implements Factory<PostRepository> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<PostDao> postDaoProvider;

  private final Provider<SocialApiServices> socialApiServicesProvider;

  public PostRepository_Factory(Provider<UserDao> userDaoProvider, Provider<PostDao> postDaoProvider,
      Provider<SocialApiServices> socialApiServicesProvider) {
    this.userDaoProvider = userDaoProvider;
    this.postDaoProvider = postDaoProvider;
    this.socialApiServicesProvider = socialApiServicesProvider;
  }

  @Override
  public PostRepository get() {
    // This method never caches. Each call asks every provider again and builds a new
    // PostRepository.
    return newInstance(userDaoProvider.get(), postDaoProvider.get(), socialApiServicesProvider.get());
  }

  public static PostRepository_Factory create(Provider<UserDao> userDaoProvider,
      Provider<PostDao> postDaoProvider, Provider<SocialApiServices> socialApiServicesProvider) {
    return new PostRepository_Factory(userDaoProvider, postDaoProvider, socialApiServicesProvider);
  }

  /**
   * The arguments follow the constructor's order: user DAO, post DAO, then the service.
   */
  public static PostRepository newInstance(UserDao userDao, PostDao postDao,
      SocialApiServices socialApiServices) {
    return new PostRepository(userDao, postDao, socialApiServices);
  }
}
