/*
 * Injection takes three steps: the constructor registers a context-available listener, that
 * listener calls inject, and inject reaches the component through componentManager, which builds
 * the ActivityComponentManager once. After its first run, inject does nothing.
 * getDefaultViewModelProviderFactory wraps the superclass factory so view models go through Hilt's
 * activity factory.
 */
package com.cysalor.exoplayer.presentation.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cysalor.core.base.presentation.view.CysalorActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of VideoPlayerActivity, written in the shape Hilt 2.42 generates for an @AndroidEntryPoint
 * activity (no Hilt processor runs here): the activity component is built on first use and the
 * activity is injected when its context becomes available, before onCreate.
 */
public abstract class Hilt_VideoPlayerActivity<T extends ViewBinding> extends CysalorActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager hands a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so any later call to inject does nothing.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it directly.
   */
  Hilt_VideoPlayerActivity() {
    super();
    // Registering here puts the listener in place before the activity's context is attached.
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

  /**
   * Protected so a subclass can supply a different manager; componentManager calls it at most
   * once, under the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check under the lock means a thread that waited finds the manager already
        // built and does not build another.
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
      ((VideoPlayerActivity_GeneratedInjector) this.generatedComponent()).injectVideoPlayerActivity(UnsafeCasts.<VideoPlayerActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate for view models Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
