/*
 * Produces the UserManagementDatabase for Dagger by passing an application Context and a
 * SharedPreferences, each taken from its own Provider, to
 * UserManagementModule.Companion.provideRoomDb$usermanagment_studentRelease. The factory stores
 * only the providers and reads them when get runs, so no database call happens before the first
 * request. A null database from the module is rejected with a NullPointerException.
 */
package com.cysalor.usermanagement.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysalor.usermanagement.modules.usermanagement.data.source.local.database.UserManagementDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserManagementModule_Companion_ProvideRoomDb$usermanagment_studentReleaseFactory implements Factory<UserManagementDatabase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserManagementModule_Companion_ProvideRoomDb$usermanagment_studentReleaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserManagementDatabase get() {
    // The context is fetched before the SharedPreferences, matching the module method's argument
    // order. Each get call asks both providers again and passes the result straight through
    // without keeping it.
    return provideRoomDb$usermanagment_studentRelease(applicationContextProvider.get(), sharedPreferencesProvider.get());
  }

  // Returns a new factory on each call, because every factory must hold the providers it is given.
  public static UserManagementModule_Companion_ProvideRoomDb$usermanagment_studentReleaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserManagementModule_Companion_ProvideRoomDb$usermanagment_studentReleaseFactory(applicationContextProvider, sharedPreferencesProvider);
  }

  // Static form lets a caller that already holds the context and preferences build the checked
  // database without a factory instance.
  public static UserManagementDatabase provideRoomDb$usermanagment_studentRelease(
      Context applicationContext, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(UserManagementModule.Companion.provideRoomDb$usermanagment_studentRelease(applicationContext, sharedPreferences));
  }
}
