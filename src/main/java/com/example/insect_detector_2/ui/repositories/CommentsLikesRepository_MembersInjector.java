/*
 * Assigns four DAO dependencies directly into the fields of an already constructed
 * CommentsLikesRepository. injectMembers resolves each Provider and passes the result to a static
 * setter. CommentsLikesRepository_Factory.get() calls those same setters directly, so both paths
 * write the same fields in the same order.
 */
package com.example.insect_detector_2.ui.repositories;

import com.example.insect_detector_2.dataBase.dao.CommentsDao;
import com.example.insect_detector_2.dataBase.dao.LikeDao;
import com.example.insect_detector_2.dataBase.dao.UserDao;
import com.example.insect_detector_2.dataBase.dao.UserLikesDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsLikesRepository_MembersInjector implements MembersInjector<CommentsLikesRepository> {
  private final Provider<CommentsDao> commentDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserLikesDao> userLikesDaoProvider;

  private final Provider<LikeDao> postLikeDaoProvider;

  public CommentsLikesRepository_MembersInjector(Provider<CommentsDao> commentDaoProvider,
      Provider<UserDao> userDaoProvider, Provider<UserLikesDao> userLikesDaoProvider,
      Provider<LikeDao> postLikeDaoProvider) {
    this.commentDaoProvider = commentDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.userLikesDaoProvider = userLikesDaoProvider;
    this.postLikeDaoProvider = postLikeDaoProvider;
  }

  public static MembersInjector<CommentsLikesRepository> create(
      Provider<CommentsDao> commentDaoProvider, Provider<UserDao> userDaoProvider,
      Provider<UserLikesDao> userLikesDaoProvider, Provider<LikeDao> postLikeDaoProvider) {
    return new CommentsLikesRepository_MembersInjector(commentDaoProvider, userDaoProvider, userLikesDaoProvider, postLikeDaoProvider);
  }

  /**
   * Every call resolves all four providers again and overwrites the fields. Injecting the same
   * instance twice therefore replaces the DAOs from the first injection.
   */
  @Override
  public void injectMembers(CommentsLikesRepository instance) {
    injectCommentDao(instance, commentDaoProvider.get());
    injectUserDao(instance, userDaoProvider.get());
    injectUserLikesDao(instance, userLikesDaoProvider.get());
    injectPostLikeDao(instance, postLikeDaoProvider.get());
  }

  /**
   * The setter writes the field directly rather than calling a setter method, so commentDao in
   * CommentsLikesRepository must stay accessible from this package, or this line fails to compile.
   */
  public static void injectCommentDao(CommentsLikesRepository instance, CommentsDao commentDao) {
    instance.commentDao = commentDao;
  }

  public static void injectUserDao(CommentsLikesRepository instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  public static void injectUserLikesDao(CommentsLikesRepository instance,
      UserLikesDao userLikesDao) {
    instance.userLikesDao = userLikesDao;
  }

  /**
   * The field and parameter are named postLikeDao while the type is LikeDao. Renaming the field in
   * the repository requires the same change here.
   */
  public static void injectPostLikeDao(CommentsLikesRepository instance, LikeDao postLikeDao) {
    instance.postLikeDao = postLikeDao;
  }
}
