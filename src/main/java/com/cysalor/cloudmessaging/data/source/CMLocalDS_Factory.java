/*
 * Builds CMLocalDS objects for Dagger. The two providers are stored at construction and only
 * queried inside get(), which takes a SharedPreferences and a Gson from them and passes both to
 * the CMLocalDS constructor, so each call returns a new CMLocalDS.
 */
package com.cysalor.cloudmessaging.data.source;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CMLocalDS_Factory implements Factory<CMLocalDS> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private final Provider<Gson> jsonProvider;

  public CMLocalDS_Factory(Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<Gson> jsonProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public CMLocalDS get() {
    return newInstance(sharedPreferenceProvider.get(), jsonProvider.get());
  }

  public static CMLocalDS_Factory create(Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<Gson> jsonProvider) {
    return new CMLocalDS_Factory(sharedPreferenceProvider, jsonProvider);
  }

  // Builds the object without going through the providers, for callers that already hold both
  // dependencies; get() also goes through here, so both paths construct CMLocalDS the same way.
  public static CMLocalDS newInstance(SharedPreferences sharedPreference, Gson json) {
    return new CMLocalDS(sharedPreference, json);
  }
}
