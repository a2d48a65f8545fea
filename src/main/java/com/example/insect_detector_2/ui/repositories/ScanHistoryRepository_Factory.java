/*
 * Provides ScanHistoryRepository to Dagger by resolving one HistoryDao and passing it to the
 * constructor. The DAO is fetched from its Provider on every get() call, not when the factory is
 * created.
 */
package com.example.insect_detector_2.ui.repositories;

import com.example.insect_detector_2.dataBase.dao.HistoryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanHistoryRepository_Factory implements Factory<ScanHistoryRepository> {
  private final Provider<HistoryDao> historyProvider;

  public ScanHistoryRepository_Factory(Provider<HistoryDao> historyProvider) {
    this.historyProvider = historyProvider;
  }

  @Override
  public ScanHistoryRepository get() {
    return newInstance(historyProvider.get());
  }

  public static ScanHistoryRepository_Factory create(Provider<HistoryDao> historyProvider) {
    return new ScanHistoryRepository_Factory(historyProvider);
  }

  /**
   * Static path that skips the Provider and takes an already-resolved DAO.
   */
  public static ScanHistoryRepository newInstance(HistoryDao history) {
    return new ScanHistoryRepository(history);
  }
}
