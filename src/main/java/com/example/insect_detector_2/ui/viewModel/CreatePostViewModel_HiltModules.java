/*
 * Registers CreatePostViewModel with Hilt's view-model lookup. BindsModule places the injected
 * instance into the HiltViewModelMap keyed by the class's fully qualified name, and KeyModule
 * contributes that same name to the matching key set.
 */
package com.example.insect_detector_2.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreatePostViewModel_HiltModules {
  private CreatePostViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.insect_detector_2.ui.viewModel.CreatePostViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CreatePostViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule, or the key set and the map would
      // name different view models.
      return "com.example.insect_detector_2.ui.viewModel.CreatePostViewModel";
    }
  }
}
