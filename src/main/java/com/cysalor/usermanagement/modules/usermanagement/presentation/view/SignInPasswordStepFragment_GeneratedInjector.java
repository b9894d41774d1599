/*
 * Declares the call a dependency component implements to fill a SignInPasswordStepFragment's
 * injected members, one fragment per call.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.view;

public interface SignInPasswordStepFragment_GeneratedInjector {
  void injectSignInPasswordStepFragment(SignInPasswordStepFragment signInPasswordStepFragment);
}
