/*
 * Supplies QuestionRepo through the held QuestionModule's provideQuestionRepo method, fed with a
 * Context from its provider. get() reads the context and defers to the static provideQuestionRepo
 * helper, which direct callers can use too.
 */
package com.cysalor.homework.core.question.di;

import android.content.Context;

import com.cysalor.homework.core.question.domain.repository.QuestionRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionModule_ProvideQuestionRepoFactory implements Factory<QuestionRepo> {
  private final QuestionModule module;

  private final Provider<Context> contextProvider;

  public QuestionModule_ProvideQuestionRepoFactory(QuestionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public QuestionRepo get() {
    return provideQuestionRepo(module, contextProvider.get());
  }

  public static QuestionModule_ProvideQuestionRepoFactory create(QuestionModule module,
      Provider<Context> contextProvider) {
    return new QuestionModule_ProvideQuestionRepoFactory(module, contextProvider);
  }

  public static QuestionRepo provideQuestionRepo(QuestionModule instance, Context context) {
    // A null result from the module method triggers a NullPointerException here, so QuestionRepo
    // consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideQuestionRepo(context));
  }
}
