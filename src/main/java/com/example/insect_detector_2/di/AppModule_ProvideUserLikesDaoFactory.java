/*
 * Hands Dagger the UserLikesDao from AppModule.INSTANCE. create() returns the single factory held
 * in InstanceHolder, built on first use. Both get() and the static provide method ask the module
 * each time, and both reject a null result.
 */
package com.example.insect_detector_2.di;

import com.example.insect_detector_2.dataBase.dao.UserLikesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserLikesDaoFactory implements Factory<UserLikesDao> {
  @Override
  public UserLikesDao get() {
    return provideUserLikesDao();
  }

  public static AppModule_ProvideUserLikesDaoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserLikesDao provideUserLikesDao() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserLikesDao());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideUserLikesDaoFactory INSTANCE = new AppModule_ProvideUserLikesDaoFactory();
  }
}
