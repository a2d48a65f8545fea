/*
 * Hands Dagger the UserDao from AppModule.INSTANCE through one shared factory that is built on
 * first use. Every get() calls the module again, and a null result throws rather than being
 * injected.
 */
package com.example.insect_detector_2.di;

import com.example.insect_detector_2.dataBase.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserDaoFactory implements Factory<UserDao> {
  @Override
  public UserDao get() {
    return provideUserDao();
  }

  public static AppModule_ProvideUserDaoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserDao provideUserDao() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserDao());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideUserDaoFactory INSTANCE = new AppModule_ProvideUserDaoFactory();
  }
}
