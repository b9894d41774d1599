/*
 * The constructor registers a context-available listener, the listener calls inject, and inject
 * fills HomeActivity's @Inject fields once, through a component reached via componentManager.
 * componentManager builds the manager lazily under a lock. The type arguments tie
 * PortalsVMActivity to the home binding and to the user-session intent, state, model and view
 * model, so HomeActivity supplies only the concrete parts.
 */
package com.cysalor.homework.modules.home.presentaion.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cysalor.homework.base.presentation.view.PortalsVMActivity;
import com.cysalor.homework.databinding.ActivityHomeBinding;
import com.cysalor.homework.modules.usermanagement.presentation.uimodel.UserSessionDataUIModel;
import com.cysalor.homework.modules.usermanagement.presentation.uimodel.UserSessionDataUIState;
import com.cysalor.homework.modules.usermanagement.presentation.uimodel.UserSessionIntent;
import com.cysalor.homework.modules.usermanagement.presentation.viewModel.UserSessionViewModel;
import com.cysalor.rx.base.presentation.uimodel.UIModel;
import com.cysalor.rx.base.presentation.uimodel.UIState;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of HomeActivity, written in the shape Hilt 2.42 generates for an @AndroidEntryPoint
 * activity (no Hilt processor runs here): the activity component is built on first use and the
 * activity is injected when its context becomes available, before onCreate.
 */
public abstract class Hilt_HomeActivity extends PortalsVMActivity<ActivityHomeBinding, UserSessionIntent, UIState<UserSessionDataUIState>, UIModel<UserSessionDataUIModel>, UserSessionViewModel> implements GeneratedComponentManagerHolder {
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
  Hilt_HomeActivity() {
    super();
    // Registering in the constructor puts the listener in place before the context is attached, so
    // the fields are set before onCreate reads them.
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
   * Protected so a subclass can supply a different manager; it runs at most once, under the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check under the lock means a thread that waited finds the manager already
        // built.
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
      ((HomeActivity_GeneratedInjector) this.generatedComponent()).injectHomeActivity(UnsafeCasts.<HomeActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate for view models Hilt does not provide,
    // which lets viewModels() in HomeActivity build Hilt view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
