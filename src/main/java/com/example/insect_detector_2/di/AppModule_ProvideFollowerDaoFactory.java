/*
 * Dagger factory for the FollowerDao from AppModule, with a null result rejected. It needs no
 * inputs, so one instance is shared.
 */
package com.example.insect_detector_2.di;

import com.example.insect_detector_2.dataBase.dao.FollowerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFollowerDaoFactory implements Factory<FollowerDao> {
  @Override
  public FollowerDao get() {
    return provideFollowerDao();
  }

  public static AppModule_ProvideFollowerDaoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FollowerDao provideFollowerDao() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFollowerDao());
  }

  /**
   * The holder defers building INSTANCE until create first runs, and JVM class initialization
   * makes that happen once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideFollowerDaoFactory INSTANCE = new AppModule_ProvideFollowerDaoFactory();
  }
}
