/*
 * Registers ProfileViewModel with Hilt's view model lookup through two Dagger modules that share
 * one string key, the class's fully qualified name. BindsModule puts the view model into a map
 * under that string, and KeyModule adds the same string to a key set. The two literals must stay
 * identical so that the map entry and the key set refer to the same view model.
 */
package com.example.insect_detector_2.ui.repositories;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body here. Dagger satisfies the ViewModel map entry with whatever it injects
     * for ProfileViewModel, which ProfileViewModel_Factory can supply.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.insect_detector_2.ui.repositories.ProfileViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This value must match the StringKey above character for character.
      return "com.example.insect_detector_2.ui.repositories.ProfileViewModel";
    }
  }
}
