/*
 * Creates QuestionRepoImpl from a single Context: get() reads the stored context provider and
 * calls newInstance, which passes the context to the constructor.
 */
package com.cysalor.homework.core.question.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionRepoImpl_Factory implements Factory<QuestionRepoImpl> {
  private final Provider<Context> contextProvider;

  public QuestionRepoImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuestionRepoImpl get() {
    return newInstance(contextProvider.get());
  }

  public static QuestionRepoImpl_Factory create(Provider<Context> contextProvider) {
    return new QuestionRepoImpl_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build the repository without going through a
   * provider.
   */
  public static QuestionRepoImpl newInstance(Context context) {
    return new QuestionRepoImpl(context);
  }
}
