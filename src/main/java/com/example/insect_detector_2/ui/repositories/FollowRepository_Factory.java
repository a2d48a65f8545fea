/*
 * Supplies FollowRepository instances to Dagger using constructor injection only. The four
 * dependencies are the follower DAO, the following DAO, the social network service and the user
 * DAO. The providers are stored at construction and resolved only inside get(), which hands the
 * four resolved values to newInstance.
 */
package com.example.insect_detector_2.ui.repositories;

import com.example.insect_detector_2.dataBase.dao.FollowerDao;
import com.example.insect_detector_2.dataBase.dao.FollowingDao;
import com.example.insect_detector_2.dataBase.dao.UserDao;
import com.example.insect_detector_2.network.SocialApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowRepository_Factory implements Factory<FollowRepository> {
  private final Provider<FollowerDao> followerDaoProvider;

  private final Provider<FollowingDao> followingDaoProvider;

  private final Provider<SocialApiServices> socialApiServicesProvider;

  private final Provider<UserDao> userDaoProvider;

  public FollowRepository_Factory(Provider<FollowerDao> followerDaoProvider,
      Provider<FollowingDao> followingDaoProvider,
      Provider<SocialApiServices> socialApiServicesProvider, Provider<UserDao> userDaoProvider) {
    this.followerDaoProvider = followerDaoProvider;
    this.followingDaoProvider = followingDaoProvider;
    this.socialApiServicesProvider = socialApiServicesProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public FollowRepository get() {
    // The providers are called left to right in the FollowRepository constructor's parameter
    // order. Because the four types differ, a mismatch with that constructor would not compile.
    return newInstance(followerDaoProvider.get(), followingDaoProvider.get(), socialApiServicesProvider.get(), userDaoProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until get() is called.
   */
  public static FollowRepository_Factory create(Provider<FollowerDao> followerDaoProvider,
      Provider<FollowingDao> followingDaoProvider,
      Provider<SocialApiServices> socialApiServicesProvider, Provider<UserDao> userDaoProvider) {
    return new FollowRepository_Factory(followerDaoProvider, followingDaoProvider, socialApiServicesProvider, userDaoProvider);
  }

  /**
   * Builds directly from ready values and bypasses the providers. Unlike
   * CommentsLikesRepository_Factory, no field injection follows construction.
   */
  public static FollowRepository newInstance(FollowerDao followerDao, FollowingDao followingDao,
      SocialApiServices socialApiServices, UserDao userDao) {
    return new FollowRepository(followerDao, followingDao, socialApiServices, userDao);
  }
}
