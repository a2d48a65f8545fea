/*
 * Wraps KeyModule.provide() for PostDetailsViewModel as a Factory of String. get() calls the
 * static provide(), which null-checks the key, and create() returns one shared instance.
 */
package com.example.insect_detector_2.ui.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PostDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create() first reads it, through Java's lazy
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final PostDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
