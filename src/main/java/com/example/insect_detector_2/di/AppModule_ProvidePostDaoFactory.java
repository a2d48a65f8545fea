/*
 * Dagger factory giving the PostDao from AppModule, with a null result refused. It has no inputs,
 * so all requests share one instance.
 */
package com.example.insect_detector_2.di;

import com.example.insect_detector_2.dataBase.dao.PostDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePostDaoFactory implements Factory<PostDao> {
  @Override
  public PostDao get() {
    return providePostDao();
  }

  public static AppModule_ProvidePostDaoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostDao providePostDao() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePostDao());
  }

  /**
   * The holder builds INSTANCE on the first create call, and the JVM's class-initialization lock
   * ensures it is built once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidePostDaoFactory INSTANCE = new AppModule_ProvidePostDaoFactory();
  }
}
