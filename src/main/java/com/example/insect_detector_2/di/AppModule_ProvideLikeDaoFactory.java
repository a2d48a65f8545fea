/*
 * Dagger factory that returns the LikeDao from AppModule and rejects null. It has no inputs, so
 * one instance is shared.
 */
package com.example.insect_detector_2.di;

import com.example.insect_detector_2.dataBase.dao.LikeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLikeDaoFactory implements Factory<LikeDao> {
  @Override
  public LikeDao get() {
    return provideLikeDao();
  }

  public static AppModule_ProvideLikeDaoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LikeDao provideLikeDao() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLikeDao());
  }

  /**
   * INSTANCE is made when create first loads this holder, and JVM class initialization runs only
   * once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideLikeDaoFactory INSTANCE = new AppModule_ProvideLikeDaoFactory();
  }
}
