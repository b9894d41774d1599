/*
 * Declares the call a dependency component implements to fill a CreatePasswordFragment's injected
 * members.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.view;

public interface CreatePasswordFragment_GeneratedInjector {
  void injectCreatePasswordFragment(CreatePasswordFragment createPasswordFragment);
}
