/*
 * Builds SaveHomeworkAnswersUseCase objects from four dependencies: a HomeworkPracticeRepository,
 * a MarkAnswersUseCase, an UpdateQuestionUseCase and a GetFirstUnansweredQuestionUseCase. get asks
 * each provider once and passes the results to newInstance, which calls the constructor with them
 * positionally. The update and first-unanswered providers can be this package's
 * UpdateQuestionUseCase_Factory and GetFirstUnansweredQuestionUseCase_Factory, each of which reads
 * its own repository provider.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor;

import com.cysalor.homework.core.question.domain.interactor.answer.MarkAnswersUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveHomeworkAnswersUseCase_Factory implements Factory<SaveHomeworkAnswersUseCase> {
  private final Provider<HomeworkPracticeRepository> repositoryProvider;

  /**
   * MarkAnswersUseCase comes from a different package, so the graph must provide it as well as
   * this module's use cases.
   */
  private final Provider<MarkAnswersUseCase> markAnswersUseCaseProvider;

  private final Provider<UpdateQuestionUseCase> updateQuestionUseCaseProvider;

  /**
   * A provider rather than an instance, so nothing is built until get runs.
   */
  private final Provider<GetFirstUnansweredQuestionUseCase> getFirstUnansweredQuestionUseCaseProvider;

  public SaveHomeworkAnswersUseCase_Factory(
      Provider<HomeworkPracticeRepository> repositoryProvider,
      Provider<MarkAnswersUseCase> markAnswersUseCaseProvider,
      Provider<UpdateQuestionUseCase> updateQuestionUseCaseProvider,
      Provider<GetFirstUnansweredQuestionUseCase> getFirstUnansweredQuestionUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.markAnswersUseCaseProvider = markAnswersUseCaseProvider;
    this.updateQuestionUseCaseProvider = updateQuestionUseCaseProvider;
    this.getFirstUnansweredQuestionUseCaseProvider = getFirstUnansweredQuestionUseCaseProvider;
  }

  @Override
  public SaveHomeworkAnswersUseCase get() {
    // The four providers are called left to right in constructor order. Reordering these arguments
    // would bind the wrong dependency, or fail to compile where the types differ.
    return newInstance(repositoryProvider.get(), markAnswersUseCaseProvider.get(), updateQuestionUseCaseProvider.get(), getFirstUnansweredQuestionUseCaseProvider.get());
  }

  /**
   * Only stores the four providers. Building the use case waits until get.
   */
  public static SaveHomeworkAnswersUseCase_Factory create(
      Provider<HomeworkPracticeRepository> repositoryProvider,
      Provider<MarkAnswersUseCase> markAnswersUseCaseProvider,
      Provider<UpdateQuestionUseCase> updateQuestionUseCaseProvider,
      Provider<GetFirstUnansweredQuestionUseCase> getFirstUnansweredQuestionUseCaseProvider) {
    return new SaveHomeworkAnswersUseCase_Factory(repositoryProvider, markAnswersUseCaseProvider, updateQuestionUseCaseProvider, getFirstUnansweredQuestionUseCaseProvider);
  }

  public static SaveHomeworkAnswersUseCase newInstance(HomeworkPracticeRepository repository,
      MarkAnswersUseCase markAnswersUseCase, UpdateQuestionUseCase updateQuestionUseCase,
      GetFirstUnansweredQuestionUseCase getFirstUnansweredQuestionUseCase) {
    // Static path for callers that already hold all four dependencies.
    return new SaveHomeworkAnswersUseCase(repository, markAnswersUseCase, updateQuestionUseCase, getFirstUnansweredQuestionUseCase);
  }
}
