/*
 * Declares the call a dependency component implements to fill a SignInEmailStepFragment's injected
 * members.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.view;

public interface SignInEmailStepFragment_GeneratedInjector {
  void injectSignInEmailStepFragment(SignInEmailStepFragment signInEmailStepFragment);
}
