/*
 * Dagger factory for the HistoryDao from AppModule, failing on null. It has no inputs, so a single
 * instance serves every caller.
 */
package com.example.insect_detector_2.di;

import com.example.insect_detector_2.dataBase.dao.HistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHistoryDaoFactory implements Factory<HistoryDao> {
  @Override
  public HistoryDao get() {
    return provideHistoryDao();
  }

  public static AppModule_ProvideHistoryDaoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryDao provideHistoryDao() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHistoryDao());
  }

  /**
   * The holder class creates INSTANCE on the first create call, and only once, under the JVM's
   * class-initialization lock.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideHistoryDaoFactory INSTANCE = new AppModule_ProvideHistoryDaoFactory();
  }
}
