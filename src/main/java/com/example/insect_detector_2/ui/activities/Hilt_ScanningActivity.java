/*
 * Ties ScanningActivity to Hilt. The component from its ActivityComponentManager is cast to
 * ScanningActivity_GeneratedInjector and fills the activity's fields, and a wrapped factory serves
 * its view models. The constructor registers the listener that calls inject(). Both inject() and
 * generatedComponent() reach the component through componentManager().
 */
package com.example.insect_detector_2.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The activity component is created on first use; the fields are filled once the context is
 * available, which is before ScanningActivity's own onCreate body runs.
 */
public abstract class Hilt_ScanningActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager() sees a manager that another thread has
   * fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so any later inject() on this instance returns at once, even
   * one reached while injection is under way.
   */
  private boolean injected = false;

  /**
   * Registering the listener here, before any lifecycle callback, puts it in place for the
   * activity's first context dispatch.
   */
  Hilt_ScanningActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer test skips the lock once the manager exists, and the inner
    // test stops a thread that waited on the lock from making a second manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ScanningActivity_GeneratedInjector) this.generatedComponent()).injectScanningActivity(UnsafeCasts.<ScanningActivity>unsafeCast(this));
    }
  }

  /**
   * View models with an @Inject constructor come from HiltViewModelFactory; others fall back to
   * the default factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
