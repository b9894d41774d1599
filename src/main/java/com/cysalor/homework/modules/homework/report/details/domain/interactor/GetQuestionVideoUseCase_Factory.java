/*
 * Builds GetQuestionVideoUseCase objects for Dagger's Factory contract, pairing the report-details
 * repository with a payment-state use case. get reads one value from each provider and hands them
 * to newInstance, which runs the constructor, so each call returns a new use case.
 */
package com.cysalor.homework.modules.homework.report.details.domain.interactor;

import com.cysalor.homework.modules.homework.report.details.domain.repository.ReportDetailsRepository;
import com.cysalor.usermanagement.modules.payment.domain.interactor.CheckPaymentStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionVideoUseCase_Factory implements Factory<GetQuestionVideoUseCase> {
  private final Provider<ReportDetailsRepository> repositoryProvider;

  private final Provider<CheckPaymentStateUseCase> paymentStatusUseCaseProvider;

  public GetQuestionVideoUseCase_Factory(Provider<ReportDetailsRepository> repositoryProvider,
      Provider<CheckPaymentStateUseCase> paymentStatusUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.paymentStatusUseCaseProvider = paymentStatusUseCaseProvider;
  }

  @Override
  public GetQuestionVideoUseCase get() {
    // The payment-state use case is read from its provider on every call, so each new video use
    // case receives the provider's current instance.
    return newInstance(repositoryProvider.get(), paymentStatusUseCaseProvider.get());
  }

  public static GetQuestionVideoUseCase_Factory create(
      Provider<ReportDetailsRepository> repositoryProvider,
      Provider<CheckPaymentStateUseCase> paymentStatusUseCaseProvider) {
    return new GetQuestionVideoUseCase_Factory(repositoryProvider, paymentStatusUseCaseProvider);
  }

  public static GetQuestionVideoUseCase newInstance(ReportDetailsRepository repository,
      CheckPaymentStateUseCase paymentStatusUseCase) {
    return new GetQuestionVideoUseCase(repository, paymentStatusUseCase);
  }
}
