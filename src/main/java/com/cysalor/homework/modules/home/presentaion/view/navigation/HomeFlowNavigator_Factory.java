/*
 * Builds a HomeFlowNavigator from an Android Context. Each get() asks the context provider again
 * and constructs a new navigator, so no instance is kept here.
 */
package com.cysalor.homework.modules.home.presentaion.view.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFlowNavigator_Factory implements Factory<HomeFlowNavigator> {
  private final Provider<Context> contextProvider;

  public HomeFlowNavigator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeFlowNavigator get() {
    return newInstance(contextProvider.get());
  }

  public static HomeFlowNavigator_Factory create(Provider<Context> contextProvider) {
    return new HomeFlowNavigator_Factory(contextProvider);
  }

  /**
   * Direct path for callers that already hold a Context, bypassing the provider.
   */
  public static HomeFlowNavigator newInstance(Context context) {
    return new HomeFlowNavigator(context);
  }
}
