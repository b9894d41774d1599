/*
 * Supplies HomeworkReportDetailsViewModel objects by pulling six dependencies from their providers
 * and passing them to the view model's constructor. Providers are kept from construction and
 * resolved in get(), one get() per provider per call, so whether a dependency is shared or new is
 * decided by its provider rather than here. newInstance() is the direct path when all dependencies
 * are already in hand.
 */
package com.cysalor.homework.modules.homework.report.details.presentation.viewmodel;

import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase;
import com.cysalor.homework.core.logging.domain.interactor.LogUserDataUseCase;
import com.cysalor.homework.modules.homework.report.details.domain.interactor.GetHomeworkReportDetailsUseCase;
import com.cysalor.homework.modules.homework.report.details.domain.interactor.GetQuestionVideoUseCase;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.rx.presentation.executors.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkReportDetailsViewModel_Factory implements Factory<HomeworkReportDetailsViewModel> {
  /**
   * The two use cases for report details and question video, the UI and background executors, and
   * the two logging use cases are the view model's inputs, held as providers until get() runs.
   */
  private final Provider<GetHomeworkReportDetailsUseCase> homeworkReportUseCaseProvider;

  private final Provider<GetQuestionVideoUseCase> videoUseCaseProvider;

  private final Provider<UIThread> uiThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<LogUserDataUseCase> logUserDataUseCaseProvider;

  private final Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider;

  public HomeworkReportDetailsViewModel_Factory(
      Provider<GetHomeworkReportDetailsUseCase> homeworkReportUseCaseProvider,
      Provider<GetQuestionVideoUseCase> videoUseCaseProvider,
      Provider<UIThread> uiThreadProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<LogUserDataUseCase> logUserDataUseCaseProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    this.homeworkReportUseCaseProvider = homeworkReportUseCaseProvider;
    this.videoUseCaseProvider = videoUseCaseProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.logUserDataUseCaseProvider = logUserDataUseCaseProvider;
    this.firebaseLogUserDataUseCaseProvider = firebaseLogUserDataUseCaseProvider;
  }

  @Override
  public HomeworkReportDetailsViewModel get() {
    // Argument order must match newInstance() and the view model constructor: report use case,
    // video use case, UI thread, thread executor, general logger, then Firebase logger. Every
    // parameter has a distinct type, so a reordering fails to compile instead of silently passing
    // the wrong object.
    return newInstance(homeworkReportUseCaseProvider.get(), videoUseCaseProvider.get(), uiThreadProvider.get(), threadExecutorProvider.get(), logUserDataUseCaseProvider.get(), firebaseLogUserDataUseCaseProvider.get());
  }

  public static HomeworkReportDetailsViewModel_Factory create(
      Provider<GetHomeworkReportDetailsUseCase> homeworkReportUseCaseProvider,
      Provider<GetQuestionVideoUseCase> videoUseCaseProvider,
      Provider<UIThread> uiThreadProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<LogUserDataUseCase> logUserDataUseCaseProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    return new HomeworkReportDetailsViewModel_Factory(homeworkReportUseCaseProvider, videoUseCaseProvider, uiThreadProvider, threadExecutorProvider, logUserDataUseCaseProvider, firebaseLogUserDataUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already constructed. No null checks happen
   * here, so whatever the caller passes goes straight to the constructor.
   */
  public static HomeworkReportDetailsViewModel newInstance(
      GetHomeworkReportDetailsUseCase getHomeworkReportDetailsUseCase,
      GetQuestionVideoUseCase getQuestionVideoUseCase, UIThread uiThread,
      ThreadExecutor threadExecutor, LogUserDataUseCase logUserDataUseCase,
      FirebaseLogUserDataUseCase firebaseLogUserDataUseCase) {
    return new HomeworkReportDetailsViewModel(getHomeworkReportDetailsUseCase, getQuestionVideoUseCase, uiThread, threadExecutor, logUserDataUseCase, firebaseLogUserDataUseCase);
  }
}
