/*
 * Registers HistoryViewModel with Hilt's view model factory through two modules that must agree
 * with each other. BindsModule puts the view model into the multibound map under its class name.
 * KeyModule adds the same name to the key set that tells the factory which view models Hilt may
 * create. The private constructors keep these holder classes from being instantiated.
 */
package com.example.insect_detector_2.network.models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the fully qualified class name, which must match the KeyModule string.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.insect_detector_2.network.models.HistoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the BindsModule map key.
      return "com.example.insect_detector_2.network.models.HistoryViewModel";
    }
  }
}
