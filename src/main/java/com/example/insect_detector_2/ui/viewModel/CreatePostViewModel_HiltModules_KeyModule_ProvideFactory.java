/*
 * Wraps KeyModule.provide() for CreatePostViewModel as a Factory of String. get() delegates to the
 * static provide(), which null-checks the key, and create() always returns the single shared
 * instance.
 */
package com.example.insect_detector_2.ui.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatePostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreatePostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreatePostViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final CreatePostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
