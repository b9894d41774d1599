/*
 * Provides GetClosedHomeworksUseCase by handing it the HomeworkReportsListRepository taken from a
 * provider. The use case depends on the repository interface rather than an implementation, so
 * whichever binding supplies that interface decides the concrete repository. get() builds a fresh
 * use case on each call, and newInstance() builds one from a repository passed in directly.
 */
package com.cysalor.homework.modules.homework.report.listing.domain.interactor;

import com.cysalor.homework.modules.homework.report.listing.domain.repository.HomeworkReportsListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClosedHomeworksUseCase_Factory implements Factory<GetClosedHomeworksUseCase> {
  private final Provider<HomeworkReportsListRepository> repositoryProvider;

  public GetClosedHomeworksUseCase_Factory(
      Provider<HomeworkReportsListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetClosedHomeworksUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetClosedHomeworksUseCase_Factory create(
      Provider<HomeworkReportsListRepository> repositoryProvider) {
    return new GetClosedHomeworksUseCase_Factory(repositoryProvider);
  }

  public static GetClosedHomeworksUseCase newInstance(
      HomeworkReportsListRepository repository) {
    return new GetClosedHomeworksUseCase(repository);
  }
}
