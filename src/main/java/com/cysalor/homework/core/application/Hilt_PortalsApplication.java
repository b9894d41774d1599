/*
 * ApplicationComponentManager keeps the supplier and builds the component on the first call to
 * generatedComponent. That first call comes from hiltInternalInject inside onCreate. Injection
 * runs before super.onCreate, so the subclass's fields are filled when its own onCreate body runs.
 */
package com.cysalor.homework.core.application;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written by hand in the shape of the base that Hilt generates for {@link PortalsApplication}: it
 * builds the committed component and injects the application before its onCreate.
 */
public abstract class Hilt_PortalsApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * Builds the SingletonC component, with this application as the context module.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerPortalsApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_PortalsApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * A subclass overriding onCreate must call through, or injection never happens.
   */
  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // Set before injecting, so repeated calls inject once.
      injected = true;
      ((PortalsApplication_GeneratedInjector) generatedComponent()).injectPortalsApplication(UnsafeCasts.<PortalsApplication>unsafeCast(this));
    }
  }
}
