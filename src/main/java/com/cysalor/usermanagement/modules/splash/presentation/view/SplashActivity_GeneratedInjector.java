/*
 * Declares the one method through which an injection component fills in a SplashActivity's fields.
 */
package com.cysalor.usermanagement.modules.splash.presentation.view;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
