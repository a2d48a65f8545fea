/*
 * Dagger factory that yields the CommentsDao from AppModule, rejecting null. It takes no inputs,
 * so one shared instance serves every request.
 */
package com.example.insect_detector_2.di;

import com.example.insect_detector_2.dataBase.dao.CommentsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCommentsDaoFactory implements Factory<CommentsDao> {
  @Override
  public CommentsDao get() {
    return provideCommentsDao();
  }

  public static AppModule_ProvideCommentsDaoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentsDao provideCommentsDao() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCommentsDao());
  }

  /**
   * INSTANCE is created on the first create call, under the JVM's class-initialization lock.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideCommentsDaoFactory INSTANCE = new AppModule_ProvideCommentsDaoFactory();
  }
}
