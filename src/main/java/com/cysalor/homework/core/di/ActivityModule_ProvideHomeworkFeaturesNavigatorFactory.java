/*
 * Supplies a HomeworkFeaturesNavigator by passing a Context from its provider to
 * ActivityModule.provideHomeworkFeaturesNavigator. get() fetches a fresh Context and calls through
 * the static helper on each call, so any caching has to come from the component. The static create
 * and provide methods let a caller build the factory or get a value without holding an instance.
 */
package com.cysalor.homework.core.di;

import android.content.Context;

import com.cysalor.homework.core.ui.navigation.HomeworkFeaturesNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHomeworkFeaturesNavigatorFactory implements Factory<HomeworkFeaturesNavigator> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideHomeworkFeaturesNavigatorFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeworkFeaturesNavigator get() {
    return provideHomeworkFeaturesNavigator(module, contextProvider.get());
  }

  public static ActivityModule_ProvideHomeworkFeaturesNavigatorFactory create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideHomeworkFeaturesNavigatorFactory(module, contextProvider);
  }

  public static HomeworkFeaturesNavigator provideHomeworkFeaturesNavigator(ActivityModule instance,
      Context context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideHomeworkFeaturesNavigator(context));
  }
}
