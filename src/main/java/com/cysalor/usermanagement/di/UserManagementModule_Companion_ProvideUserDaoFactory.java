/*
 * Derives the UserDao from a UserManagementDatabase, so this binding depends on the database
 * binding. get first obtains the database from appDatabaseProvider and then hands it to
 * UserManagementModule.Companion.provideUserDao. A null DAO from the module throws a
 * NullPointerException.
 */
package com.cysalor.usermanagement.di;

import com.cysalor.usermanagement.modules.usermanagement.data.source.local.database.UserDao;
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.database.UserManagementDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserManagementModule_Companion_ProvideUserDaoFactory implements Factory<UserDao> {
  private final Provider<UserManagementDatabase> appDatabaseProvider;

  public UserManagementModule_Companion_ProvideUserDaoFactory(
      Provider<UserManagementDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserDao get() {
    // Asking for a DAO always asks for the database first. Nothing is cached here, so whether the
    // same database is reused depends only on what appDatabaseProvider returns.
    return provideUserDao(appDatabaseProvider.get());
  }

  public static UserManagementModule_Companion_ProvideUserDaoFactory create(
      Provider<UserManagementDatabase> appDatabaseProvider) {
    return new UserManagementModule_Companion_ProvideUserDaoFactory(appDatabaseProvider);
  }

  // Static form lets a caller that already holds the database get a checked DAO without building
  // the provider chain.
  public static UserDao provideUserDao(UserManagementDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(UserManagementModule.Companion.provideUserDao(appDatabase));
  }
}
