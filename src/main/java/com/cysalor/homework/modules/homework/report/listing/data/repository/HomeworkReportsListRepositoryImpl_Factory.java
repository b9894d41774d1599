/*
 * Builds HomeworkReportsListRepositoryImpl from a local user store, the remote reports source, a
 * background executor, a post-execution thread and a page size. Each get() resolves all five
 * providers and constructs a new repository, and newInstance() builds one from ready values. The
 * page size arrives boxed from its provider and is unwrapped before construction.
 */
package com.cysalor.homework.modules.homework.report.listing.data.repository;

import com.cysalor.homework.modules.homework.report.listing.data.source.HomeworkReportsListRemoteDS;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserLocalDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkReportsListRepositoryImpl_Factory implements Factory<HomeworkReportsListRepositoryImpl> {
  private final Provider<UserLocalDS> userLocalDSProvider;

  private final Provider<HomeworkReportsListRemoteDS> homeworkReportsListRemoteDSProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  /**
   * Supplies the page size as a boxed Integer; the binding behind this provider decides the value.
   */
  private final Provider<Integer> pageSizeProvider;

  public HomeworkReportsListRepositoryImpl_Factory(
      Provider<UserLocalDS> userLocalDSProvider,
      Provider<HomeworkReportsListRemoteDS> homeworkReportsListRemoteDSProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider, Provider<Integer> pageSizeProvider) {
    this.userLocalDSProvider = userLocalDSProvider;
    this.homeworkReportsListRemoteDSProvider = homeworkReportsListRemoteDSProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.pageSizeProvider = pageSizeProvider;
  }

  @Override
  public HomeworkReportsListRepositoryImpl get() {
    // intValue() unboxes the provided page size, so a provider that returned null would throw
    // NullPointerException here, before any repository is built. A provided Integer 20, for
    // example, is passed on as the int 20.
    return newInstance(userLocalDSProvider.get(), homeworkReportsListRemoteDSProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get(), pageSizeProvider.get().intValue());
  }

  public static HomeworkReportsListRepositoryImpl_Factory create(
      Provider<UserLocalDS> userLocalDSProvider,
      Provider<HomeworkReportsListRemoteDS> homeworkReportsListRemoteDSProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider, Provider<Integer> pageSizeProvider) {
    return new HomeworkReportsListRepositoryImpl_Factory(userLocalDSProvider, homeworkReportsListRemoteDSProvider, threadExecutorProvider, postExecutorProvider, pageSizeProvider);
  }

  /**
   * pageSize is a primitive int here, so callers that skip the factory cannot pass null for it.
   */
  public static HomeworkReportsListRepositoryImpl newInstance(UserLocalDS userLocalDS,
      HomeworkReportsListRemoteDS homeworkReportsListRemoteDS, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, int pageSize) {
    return new HomeworkReportsListRepositoryImpl(userLocalDS, homeworkReportsListRemoteDS, threadExecutor, postExecutionThread, pageSize);
  }
}
