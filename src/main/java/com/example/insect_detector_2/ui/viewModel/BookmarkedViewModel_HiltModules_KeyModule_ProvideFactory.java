/*
 * Wraps KeyModule.provide() for BookmarkedViewModel as a Factory of String. get() and the static
 * provide() both return the key after a non-null check, and create() returns one shared instance.
 */
package com.example.insect_detector_2.ui.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookmarkedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookmarkedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookmarkedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder builds INSTANCE the first time create() reads it, through Java's lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final BookmarkedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookmarkedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
