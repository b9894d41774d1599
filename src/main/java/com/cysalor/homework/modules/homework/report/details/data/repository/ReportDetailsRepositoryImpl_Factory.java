/*
 * Supplies ReportDetailsRepositoryImpl objects through Dagger's Factory contract, drawing on four
 * providers: the report and video remote sources, the local user source and the file repository. A
 * caller obtains the factory with create, keeps it, and calls get whenever a repository is needed.
 * get pulls one value from each provider and passes them to newInstance, which runs the
 * constructor. Every get call builds a new repository, so whether the four dependencies are shared
 * depends on how the providers themselves are scoped.
 */
package com.cysalor.homework.modules.homework.report.details.data.repository;

import com.cysalor.filemanager.domain.repository.FileRepository;
import com.cysalor.homework.modules.homework.report.details.data.source.ReportDetailsRemoteDs;
import com.cysalor.homework.modules.homework.report.details.data.source.VideoRemoteDS;
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserLocalDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDetailsRepositoryImpl_Factory implements Factory<ReportDetailsRepositoryImpl> {
  private final Provider<ReportDetailsRemoteDs> reportRemoteDSProvider;

  private final Provider<VideoRemoteDS> videoRemoteDSProvider;

  private final Provider<UserLocalDS> userLocalDSProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public ReportDetailsRepositoryImpl_Factory(
      Provider<ReportDetailsRemoteDs> reportRemoteDSProvider,
      Provider<VideoRemoteDS> videoRemoteDSProvider, Provider<UserLocalDS> userLocalDSProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.reportRemoteDSProvider = reportRemoteDSProvider;
    this.videoRemoteDSProvider = videoRemoteDSProvider;
    this.userLocalDSProvider = userLocalDSProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public ReportDetailsRepositoryImpl get() {
    // Each call reads every provider exactly once, in the constructor's parameter order, so a
    // provider that creates objects gives each repository its own fresh dependency.
    return newInstance(reportRemoteDSProvider.get(), videoRemoteDSProvider.get(), userLocalDSProvider.get(), fileRepositoryProvider.get());
  }

  public static ReportDetailsRepositoryImpl_Factory create(
      Provider<ReportDetailsRemoteDs> reportRemoteDSProvider,
      Provider<VideoRemoteDS> videoRemoteDSProvider, Provider<UserLocalDS> userLocalDSProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new ReportDetailsRepositoryImpl_Factory(reportRemoteDSProvider, videoRemoteDSProvider, userLocalDSProvider, fileRepositoryProvider);
  }

  public static ReportDetailsRepositoryImpl newInstance(ReportDetailsRemoteDs reportRemoteDS,
      VideoRemoteDS videoRemoteDS, UserLocalDS userLocalDS, FileRepository fileRepository) {
    // newInstance never touches the providers, so code that already holds the four dependencies
    // can build a repository directly through it.
    return new ReportDetailsRepositoryImpl(reportRemoteDS, videoRemoteDS, userLocalDS, fileRepository);
  }
}
