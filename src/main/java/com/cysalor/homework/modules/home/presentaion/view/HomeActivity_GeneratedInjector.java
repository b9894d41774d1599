/*
 * Declares the hook through which a component injects HomeActivity's fields.
 */
package com.cysalor.homework.modules.home.presentaion.view;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
