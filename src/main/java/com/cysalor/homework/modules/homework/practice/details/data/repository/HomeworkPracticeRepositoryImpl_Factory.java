/*
 * Assembles HomeworkPracticeRepositoryImpl from six dependencies: a remote practice data source, a
 * local homework-questions data source, the local user data source, a Compressor, a FileRepository
 * and an Android Context. The constructor and create only keep the providers. get() resolves all
 * six in constructor order and passes them to newInstance, producing a new repository on every
 * call. Any single shared instance has to come from a scope applied where this factory is used.
 */
package com.cysalor.homework.modules.homework.practice.details.data.repository;

import android.content.Context;

import com.cysalor.filemanager.domain.repository.FileRepository;
import com.cysalor.homework.modules.homework.practice.details.data.source.HomeworkPracticeRemoteDS;
import com.cysalor.homework.modules.homework.practice.details.data.source.HomeworkQuestionsLocalDS;
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserLocalDS;

import dagger.internal.Factory;

import id.zelory.compressor.Compressor;

import javax.inject.Provider;

public final class HomeworkPracticeRepositoryImpl_Factory implements Factory<HomeworkPracticeRepositoryImpl> {
  private final Provider<HomeworkPracticeRemoteDS> homeworkPracticeRemoteDSProvider;

  private final Provider<HomeworkQuestionsLocalDS> homeworkQuestionsLocalDSProvider;

  private final Provider<UserLocalDS> userLocalDSProvider;

  private final Provider<Compressor> compressorProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  /**
   * Which Context is supplied, such as the application or an activity, is decided by the binding
   * behind this provider, not here.
   */
  private final Provider<Context> contextProvider;

  public HomeworkPracticeRepositoryImpl_Factory(
      Provider<HomeworkPracticeRemoteDS> homeworkPracticeRemoteDSProvider,
      Provider<HomeworkQuestionsLocalDS> homeworkQuestionsLocalDSProvider,
      Provider<UserLocalDS> userLocalDSProvider, Provider<Compressor> compressorProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<Context> contextProvider) {
    this.homeworkPracticeRemoteDSProvider = homeworkPracticeRemoteDSProvider;
    this.homeworkQuestionsLocalDSProvider = homeworkQuestionsLocalDSProvider;
    this.userLocalDSProvider = userLocalDSProvider;
    this.compressorProvider = compressorProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeworkPracticeRepositoryImpl get() {
    // Providers are called left to right as written. If any of them throws, construction stops
    // before the repository exists, and the providers after it are not called.
    return newInstance(homeworkPracticeRemoteDSProvider.get(), homeworkQuestionsLocalDSProvider.get(), userLocalDSProvider.get(), compressorProvider.get(), fileRepositoryProvider.get(), contextProvider.get());
  }

  public static HomeworkPracticeRepositoryImpl_Factory create(
      Provider<HomeworkPracticeRemoteDS> homeworkPracticeRemoteDSProvider,
      Provider<HomeworkQuestionsLocalDS> homeworkQuestionsLocalDSProvider,
      Provider<UserLocalDS> userLocalDSProvider, Provider<Compressor> compressorProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<Context> contextProvider) {
    return new HomeworkPracticeRepositoryImpl_Factory(homeworkPracticeRemoteDSProvider, homeworkQuestionsLocalDSProvider, userLocalDSProvider, compressorProvider, fileRepositoryProvider, contextProvider);
  }

  /**
   * Parameter order follows the repository constructor. All six parameter types are distinct, so a
   * misordered argument fails to compile instead of silently wiring the wrong dependency.
   */
  public static HomeworkPracticeRepositoryImpl newInstance(
      HomeworkPracticeRemoteDS homeworkPracticeRemoteDS,
      HomeworkQuestionsLocalDS homeworkQuestionsLocalDS, UserLocalDS userLocalDS,
      Compressor compressor, FileRepository fileRepository, Context context) {
    return new HomeworkPracticeRepositoryImpl(homeworkPracticeRemoteDS, homeworkQuestionsLocalDS, userLocalDS, compressor, fileRepository, context);
  }
}
