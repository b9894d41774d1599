/*
 * A Dagger factory: get pulls a Context from the provider and passes it to the companion's
 * provideSharedPreference. Nothing is cached here, so any reuse of one instance comes from the
 * component holding the factory.
 */
package com.cysalor.homework.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "CysalorPortals" preferences through AppModule's companion, so no module instance
 * is needed.
 */
public final class AppModule_Companion_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideSharedPreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreference(contextProvider.get());
  }

  public static AppModule_Companion_ProvideSharedPreferenceFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideSharedPreferenceFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreference(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, as a non-null binding
    // requires.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideSharedPreference(context));
  }
}
