/*
 * Builds GetHomeworkReportDetailsUseCase objects for Dagger's Factory contract. It combines a
 * ReportDetailsRepository with a ReportQuestionsHtmlPageUseCase taken from their providers. get
 * reads both providers once per call and passes the values through newInstance to the constructor,
 * so each call returns a new use case.
 */
package com.cysalor.homework.modules.homework.report.details.domain.interactor;

import com.cysalor.homework.core.question.domain.interactor.question.ReportQuestionsHtmlPageUseCase;
import com.cysalor.homework.modules.homework.report.details.domain.repository.ReportDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeworkReportDetailsUseCase_Factory implements Factory<GetHomeworkReportDetailsUseCase> {
  private final Provider<ReportDetailsRepository> repositoryProvider;

  private final Provider<ReportQuestionsHtmlPageUseCase> reportQuestionsPageProvider;

  public GetHomeworkReportDetailsUseCase_Factory(
      Provider<ReportDetailsRepository> repositoryProvider,
      Provider<ReportQuestionsHtmlPageUseCase> reportQuestionsPageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.reportQuestionsPageProvider = reportQuestionsPageProvider;
  }

  @Override
  public GetHomeworkReportDetailsUseCase get() {
    // The repository provider is bound to the ReportDetailsRepository interface, so the concrete
    // repository comes from whatever binding the component supplies, not from this factory.
    return newInstance(repositoryProvider.get(), reportQuestionsPageProvider.get());
  }

  public static GetHomeworkReportDetailsUseCase_Factory create(
      Provider<ReportDetailsRepository> repositoryProvider,
      Provider<ReportQuestionsHtmlPageUseCase> reportQuestionsPageProvider) {
    return new GetHomeworkReportDetailsUseCase_Factory(repositoryProvider, reportQuestionsPageProvider);
  }

  public static GetHomeworkReportDetailsUseCase newInstance(ReportDetailsRepository repository,
      ReportQuestionsHtmlPageUseCase reportQuestionsPage) {
    return new GetHomeworkReportDetailsUseCase(repository, reportQuestionsPage);
  }
}
