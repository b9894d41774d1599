/*
 * Supplies HomeworkFeaturesNavigatorImpl objects for Dagger from an Android Context provider. The
 * constructor and create only store the provider. get reads a Context on each call and passes it
 * to newInstance, so every navigator is new while the Context it holds is whatever the provider
 * returns.
 */
package com.cysalor.homework.core.ui.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkFeaturesNavigatorImpl_Factory implements Factory<HomeworkFeaturesNavigatorImpl> {
  private final Provider<Context> contextProvider;

  public HomeworkFeaturesNavigatorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeworkFeaturesNavigatorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static HomeworkFeaturesNavigatorImpl_Factory create(
      Provider<Context> contextProvider) {
    return new HomeworkFeaturesNavigatorImpl_Factory(contextProvider);
  }

  public static HomeworkFeaturesNavigatorImpl newInstance(Context context) {
    return new HomeworkFeaturesNavigatorImpl(context);
  }
}
