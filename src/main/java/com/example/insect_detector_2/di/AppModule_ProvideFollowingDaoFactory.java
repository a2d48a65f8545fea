/*
 * Dagger factory handing out the FollowingDao from AppModule and rejecting null. With no inputs,
 * every request shares one factory instance.
 */
package com.example.insect_detector_2.di;

import com.example.insect_detector_2.dataBase.dao.FollowingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFollowingDaoFactory implements Factory<FollowingDao> {
  @Override
  public FollowingDao get() {
    return provideFollowingDao();
  }

  public static AppModule_ProvideFollowingDaoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FollowingDao provideFollowingDao() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFollowingDao());
  }

  /**
   * INSTANCE is built lazily on the first create call, and the JVM class-initialization lock
   * ensures only one exists.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideFollowingDaoFactory INSTANCE = new AppModule_ProvideFollowingDaoFactory();
  }
}
