/*
 * Supplies HomeworkPracticeListRepositoryImpl instances to Dagger by combining a local user data
 * source and a remote homework-practice list data source taken from two providers. Each get() call
 * resolves both providers and constructs a new repository through newInstance.
 */
package com.cysalor.homework.modules.homework.practice.listing.data.repository;

import com.cysalor.homework.modules.homework.practice.listing.data.source.HomeworkPracticeListRemoteDS;
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserLocalDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkPracticeListRepositoryImpl_Factory implements Factory<HomeworkPracticeListRepositoryImpl> {
  private final Provider<UserLocalDS> userLocalDSProvider;

  private final Provider<HomeworkPracticeListRemoteDS> homeworkPracticeListRemoteDSProvider;

  public HomeworkPracticeListRepositoryImpl_Factory(Provider<UserLocalDS> userLocalDSProvider,
      Provider<HomeworkPracticeListRemoteDS> homeworkPracticeListRemoteDSProvider) {
    this.userLocalDSProvider = userLocalDSProvider;
    this.homeworkPracticeListRemoteDSProvider = homeworkPracticeListRemoteDSProvider;
  }

  @Override
  public HomeworkPracticeListRepositoryImpl get() {
    // A fresh repository is built on every call, so whether a single instance is shared depends on
    // the binding that uses this factory, not on this method.
    return newInstance(userLocalDSProvider.get(), homeworkPracticeListRemoteDSProvider.get());
  }

  public static HomeworkPracticeListRepositoryImpl_Factory create(
      Provider<UserLocalDS> userLocalDSProvider,
      Provider<HomeworkPracticeListRemoteDS> homeworkPracticeListRemoteDSProvider) {
    return new HomeworkPracticeListRepositoryImpl_Factory(userLocalDSProvider, homeworkPracticeListRemoteDSProvider);
  }

  /**
   * Lets a repository be created directly from already-resolved data sources; the argument order
   * has to match the repository constructor.
   */
  public static HomeworkPracticeListRepositoryImpl newInstance(UserLocalDS userLocalDS,
      HomeworkPracticeListRemoteDS homeworkPracticeListRemoteDS) {
    return new HomeworkPracticeListRepositoryImpl(userLocalDS, homeworkPracticeListRemoteDS);
  }
}
