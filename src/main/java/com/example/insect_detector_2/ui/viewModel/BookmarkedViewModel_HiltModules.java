/*
 * Registers BookmarkedViewModel with Hilt's view-model lookup. BindsModule binds the injected
 * instance into the HiltViewModelMap under the class's fully qualified name, and KeyModule adds
 * that same name to the map's key set.
 */
package com.example.insect_detector_2.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookmarkedViewModel_HiltModules {
  private BookmarkedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.insect_detector_2.ui.viewModel.BookmarkedViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(BookmarkedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This string is kept identical to the @StringKey in BindsModule, so that the key set and
      // the map name the same view model.
      return "com.example.insect_detector_2.ui.viewModel.BookmarkedViewModel";
    }
  }
}
