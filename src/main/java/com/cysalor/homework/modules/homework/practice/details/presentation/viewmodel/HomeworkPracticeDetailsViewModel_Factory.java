/*
 * Builds HomeworkPracticeDetailsViewModel from thirteen dependencies: several question reducers,
 * use cases for answer progress and answer updates, a UI thread, a thread executor and a logging
 * use case. Either the constructor or create() stores one Provider per dependency. Each get() then
 * resolves all thirteen and passes them by position to newInstance, which calls the view model
 * constructor. Apart from the thirteen provider references, the factory keeps no state and caches
 * nothing. Whether two view models share a reducer or executor depends on how each provider is
 * scoped, not on this class.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel;

import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetQuestionAnswersProgressUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.UpdateQuestionAnswerUseCase;
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.GetFirstUnansweredQuestionsReducer;
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.GetHomeworkDetailsReducer;
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.GetNextQuestionReducer;
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.GetPreviousQuestionReducer;
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.GetQuestionReducer;
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.GetSubmissionQuestionReducer;
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.SaveQuestionAnswersReducer;
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.UploadImageReducer;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.rx.presentation.executors.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkPracticeDetailsViewModel_Factory implements Factory<HomeworkPracticeDetailsViewModel> {
  /**
   * The thirteen provider fields, from this one to firebaseLogUserDataUseCaseProvider, mirror the
   * view model constructor's parameters one for one. They are held unresolved, so nothing they
   * supply is built until get() runs.
   */
  private final Provider<GetQuestionAnswersProgressUseCase> getQuestionAnswersProgressProvider;

  private final Provider<GetNextQuestionReducer> getNextQuestionReducerProvider;

  private final Provider<GetPreviousQuestionReducer> getPreviousQuestionReducerProvider;

  private final Provider<GetQuestionReducer> getQuestionReducerProvider;

  private final Provider<UpdateQuestionAnswerUseCase> updateQuestionAnswerUseCaseProvider;

  private final Provider<GetFirstUnansweredQuestionsReducer> getFirstUnansweredQuestionsReducerProvider;

  private final Provider<SaveQuestionAnswersReducer> saveQuestionAnswersReducerProvider;

  private final Provider<GetHomeworkDetailsReducer> getHomeworkDetailsReducerProvider;

  private final Provider<UploadImageReducer> uploadImageReducerProvider;

  private final Provider<UIThread> uiThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<GetSubmissionQuestionReducer> getSubmissionQuestionReducerProvider;

  private final Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider;

  /**
   * Only assigns the thirteen references and never calls get() on them, so creating the factory
   * does not construct any reducer or use case. No argument is null-checked here, so a null
   * provider surfaces only when get() dereferences it.
   */
  public HomeworkPracticeDetailsViewModel_Factory(
      Provider<GetQuestionAnswersProgressUseCase> getQuestionAnswersProgressProvider,
      Provider<GetNextQuestionReducer> getNextQuestionReducerProvider,
      Provider<GetPreviousQuestionReducer> getPreviousQuestionReducerProvider,
      Provider<GetQuestionReducer> getQuestionReducerProvider,
      Provider<UpdateQuestionAnswerUseCase> updateQuestionAnswerUseCaseProvider,
      Provider<GetFirstUnansweredQuestionsReducer> getFirstUnansweredQuestionsReducerProvider,
      Provider<SaveQuestionAnswersReducer> saveQuestionAnswersReducerProvider,
      Provider<GetHomeworkDetailsReducer> getHomeworkDetailsReducerProvider,
      Provider<UploadImageReducer> uploadImageReducerProvider, Provider<UIThread> uiThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<GetSubmissionQuestionReducer> getSubmissionQuestionReducerProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    this.getQuestionAnswersProgressProvider = getQuestionAnswersProgressProvider;
    this.getNextQuestionReducerProvider = getNextQuestionReducerProvider;
    this.getPreviousQuestionReducerProvider = getPreviousQuestionReducerProvider;
    this.getQuestionReducerProvider = getQuestionReducerProvider;
    this.updateQuestionAnswerUseCaseProvider = updateQuestionAnswerUseCaseProvider;
    this.getFirstUnansweredQuestionsReducerProvider = getFirstUnansweredQuestionsReducerProvider;
    this.saveQuestionAnswersReducerProvider = saveQuestionAnswersReducerProvider;
    this.getHomeworkDetailsReducerProvider = getHomeworkDetailsReducerProvider;
    this.uploadImageReducerProvider = uploadImageReducerProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.getSubmissionQuestionReducerProvider = getSubmissionQuestionReducerProvider;
    this.firebaseLogUserDataUseCaseProvider = firebaseLogUserDataUseCaseProvider;
  }

  /**
   * Resolves every provider again on each call, left to right in argument order as Java evaluates
   * arguments. If a provider throws, no view model is built and the providers after it are not
   * asked.
   */
  @Override
  public HomeworkPracticeDetailsViewModel get() {
    return newInstance(getQuestionAnswersProgressProvider.get(), getNextQuestionReducerProvider.get(), getPreviousQuestionReducerProvider.get(), getQuestionReducerProvider.get(), updateQuestionAnswerUseCaseProvider.get(), getFirstUnansweredQuestionsReducerProvider.get(), saveQuestionAnswersReducerProvider.get(), getHomeworkDetailsReducerProvider.get(), uploadImageReducerProvider.get(), uiThreadProvider.get(), threadExecutorProvider.get(), getSubmissionQuestionReducerProvider.get(), firebaseLogUserDataUseCaseProvider.get());
  }

  /**
   * Has the same effect as the public constructor. Unlike the no-argument factories in this
   * package, it returns a new factory on every call, because each instance carries its own set of
   * providers.
   */
  public static HomeworkPracticeDetailsViewModel_Factory create(
      Provider<GetQuestionAnswersProgressUseCase> getQuestionAnswersProgressProvider,
      Provider<GetNextQuestionReducer> getNextQuestionReducerProvider,
      Provider<GetPreviousQuestionReducer> getPreviousQuestionReducerProvider,
      Provider<GetQuestionReducer> getQuestionReducerProvider,
      Provider<UpdateQuestionAnswerUseCase> updateQuestionAnswerUseCaseProvider,
      Provider<GetFirstUnansweredQuestionsReducer> getFirstUnansweredQuestionsReducerProvider,
      Provider<SaveQuestionAnswersReducer> saveQuestionAnswersReducerProvider,
      Provider<GetHomeworkDetailsReducer> getHomeworkDetailsReducerProvider,
      Provider<UploadImageReducer> uploadImageReducerProvider, Provider<UIThread> uiThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<GetSubmissionQuestionReducer> getSubmissionQuestionReducerProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    return new HomeworkPracticeDetailsViewModel_Factory(getQuestionAnswersProgressProvider, getNextQuestionReducerProvider, getPreviousQuestionReducerProvider, getQuestionReducerProvider, updateQuestionAnswerUseCaseProvider, getFirstUnansweredQuestionsReducerProvider, saveQuestionAnswersReducerProvider, getHomeworkDetailsReducerProvider, uploadImageReducerProvider, uiThreadProvider, threadExecutorProvider, getSubmissionQuestionReducerProvider, firebaseLogUserDataUseCaseProvider);
  }

  /**
   * Constructs the view model directly from already-resolved objects, with no providers involved.
   * The names gqapuc, uqauc and fluduc stand for the progress use case, the update use case and
   * the logging use case, in the positions shown.
   */
  public static HomeworkPracticeDetailsViewModel newInstance(
      GetQuestionAnswersProgressUseCase gqapuc, GetNextQuestionReducer getNextQuestionReducer,
      GetPreviousQuestionReducer getPreviousQuestionReducer,
      GetQuestionReducer getQuestionReducer, UpdateQuestionAnswerUseCase uqauc,
      GetFirstUnansweredQuestionsReducer getFirstUnansweredQuestionsReducer,
      SaveQuestionAnswersReducer saveQuestionAnswersReducer,
      GetHomeworkDetailsReducer getHomeworkDetailsReducer, UploadImageReducer uploadImageReducer,
      UIThread uiThread, ThreadExecutor threadExecutor,
      GetSubmissionQuestionReducer getSubmissionQuestionReducer, FirebaseLogUserDataUseCase fluduc) {
    // Forwards all thirteen arguments in the order received. Adding, removing or reordering a view
    // model dependency means updating this call, both static method signatures, the public
    // constructor, the matching field and the get() call together.
    return new HomeworkPracticeDetailsViewModel(gqapuc, getNextQuestionReducer, getPreviousQuestionReducer, getQuestionReducer, uqauc, getFirstUnansweredQuestionsReducer, saveQuestionAnswersReducer, getHomeworkDetailsReducer, uploadImageReducer, uiThread, threadExecutor, getSubmissionQuestionReducer, fluduc);
  }
}
