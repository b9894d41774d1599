/*
 * Declares the call a dependency component implements to fill a SignInActivity's injected members.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.view;

public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
