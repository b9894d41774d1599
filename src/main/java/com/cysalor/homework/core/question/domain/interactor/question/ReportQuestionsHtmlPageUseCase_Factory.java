/*
 * Builds ReportQuestionsHtmlPageUseCase instances for Dagger from a provider of
 * ReportQuestionsHtmlPage, mirroring the homework page use case factory with the report page type.
 * get resolves the provider once per call and hands the page to newInstance, so each returned use
 * case is new.
 */
package com.cysalor.homework.core.question.domain.interactor.question;

import com.cysalor.homework.core.question.questionbuilding.questionspage.ReportQuestionsHtmlPage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportQuestionsHtmlPageUseCase_Factory implements Factory<ReportQuestionsHtmlPageUseCase> {
  private final Provider<ReportQuestionsHtmlPage> reportQuestionsPageProvider;

  public ReportQuestionsHtmlPageUseCase_Factory(
      Provider<ReportQuestionsHtmlPage> reportQuestionsPageProvider) {
    this.reportQuestionsPageProvider = reportQuestionsPageProvider;
  }

  @Override
  public ReportQuestionsHtmlPageUseCase get() {
    // If the provider is ReportQuestionsHtmlPage_Factory, each call here also receives its own new
    // page object.
    return newInstance(reportQuestionsPageProvider.get());
  }

  public static ReportQuestionsHtmlPageUseCase_Factory create(
      Provider<ReportQuestionsHtmlPage> reportQuestionsPageProvider) {
    return new ReportQuestionsHtmlPageUseCase_Factory(reportQuestionsPageProvider);
  }

  public static ReportQuestionsHtmlPageUseCase newInstance(ReportQuestionsHtmlPage reportQuestionsPage) {
    return new ReportQuestionsHtmlPageUseCase(reportQuestionsPage);
  }
}
