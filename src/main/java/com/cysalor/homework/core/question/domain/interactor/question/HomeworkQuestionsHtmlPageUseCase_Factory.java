/*
 * Builds HomeworkQuestionsHtmlPageUseCase instances for Dagger around a provider of
 * HomeworkQuestionsHtmlPage. get takes a page object from the provider each time and wraps it in a
 * new use case through newInstance.
 */
package com.cysalor.homework.core.question.domain.interactor.question;

import com.cysalor.homework.core.question.questionbuilding.questionspage.HomeworkQuestionsHtmlPage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkQuestionsHtmlPageUseCase_Factory implements Factory<HomeworkQuestionsHtmlPageUseCase> {
  private final Provider<HomeworkQuestionsHtmlPage> homeworkQuestionsPageProvider;

  public HomeworkQuestionsHtmlPageUseCase_Factory(
      Provider<HomeworkQuestionsHtmlPage> homeworkQuestionsPageProvider) {
    this.homeworkQuestionsPageProvider = homeworkQuestionsPageProvider;
  }

  @Override
  public HomeworkQuestionsHtmlPageUseCase get() {
    // Whether successive use cases share a page depends on the injected provider. If it is
    // HomeworkQuestionsHtmlPage_Factory, whose get builds a new page each time, no page is shared.
    return newInstance(homeworkQuestionsPageProvider.get());
  }

  public static HomeworkQuestionsHtmlPageUseCase_Factory create(
      Provider<HomeworkQuestionsHtmlPage> homeworkQuestionsPageProvider) {
    return new HomeworkQuestionsHtmlPageUseCase_Factory(homeworkQuestionsPageProvider);
  }

  public static HomeworkQuestionsHtmlPageUseCase newInstance(
      HomeworkQuestionsHtmlPage homeworkQuestionsPage) {
    return new HomeworkQuestionsHtmlPageUseCase(homeworkQuestionsPage);
  }
}
