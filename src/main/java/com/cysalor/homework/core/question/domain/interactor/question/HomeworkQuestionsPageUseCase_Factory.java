/*
 * Builds HomeworkQuestionsPageUseCase instances for Dagger. It takes the same
 * HomeworkQuestionsHtmlPage dependency type as HomeworkQuestionsHtmlPageUseCase_Factory but
 * produces a different use case type. The constructor and create only keep the provider, and get
 * reads it on every call and passes the page to newInstance.
 */
package com.cysalor.homework.core.question.domain.interactor.question;

import com.cysalor.homework.core.question.questionbuilding.questionspage.HomeworkQuestionsHtmlPage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkQuestionsPageUseCase_Factory implements Factory<HomeworkQuestionsPageUseCase> {
  private final Provider<HomeworkQuestionsHtmlPage> homeworkQuestionsPageProvider;

  public HomeworkQuestionsPageUseCase_Factory(
      Provider<HomeworkQuestionsHtmlPage> homeworkQuestionsPageProvider) {
    this.homeworkQuestionsPageProvider = homeworkQuestionsPageProvider;
  }

  @Override
  public HomeworkQuestionsPageUseCase get() {
    return newInstance(homeworkQuestionsPageProvider.get());
  }

  public static HomeworkQuestionsPageUseCase_Factory create(
      Provider<HomeworkQuestionsHtmlPage> homeworkQuestionsPageProvider) {
    return new HomeworkQuestionsPageUseCase_Factory(homeworkQuestionsPageProvider);
  }

  public static HomeworkQuestionsPageUseCase newInstance(
      HomeworkQuestionsHtmlPage homeworkQuestionsPage) {
    // newInstance is static and needs no factory object, so a caller already holding a page can
    // build the use case directly.
    return new HomeworkQuestionsPageUseCase(homeworkQuestionsPage);
  }
}
