/*
 * Builds QuestionAnswerRepoImpl from a UserLocalDS and a QuestionMarkingRemoteDS. The providers
 * are fixed when create() or the constructor runs. Each get() reads the local source first, then
 * the remote one, and passes both to newInstance.
 */
package com.cysalor.homework.core.question.data.repository;

import com.cysalor.homework.core.question.data.source.QuestionMarkingRemoteDS;
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserLocalDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionAnswerRepoImpl_Factory implements Factory<QuestionAnswerRepoImpl> {
  private final Provider<UserLocalDS> userLocalDSProvider;

  private final Provider<QuestionMarkingRemoteDS> questionMarkingRemoteDSProvider;

  public QuestionAnswerRepoImpl_Factory(Provider<UserLocalDS> userLocalDSProvider,
      Provider<QuestionMarkingRemoteDS> questionMarkingRemoteDSProvider) {
    this.userLocalDSProvider = userLocalDSProvider;
    this.questionMarkingRemoteDSProvider = questionMarkingRemoteDSProvider;
  }

  @Override
  public QuestionAnswerRepoImpl get() {
    // The remote source is also obtained through a provider, so a QuestionMarkingRemoteDS_Factory
    // can be supplied here. Its network, auth and Gson dependencies are then built as part of this
    // call.
    return newInstance(userLocalDSProvider.get(), questionMarkingRemoteDSProvider.get());
  }

  public static QuestionAnswerRepoImpl_Factory create(Provider<UserLocalDS> userLocalDSProvider,
      Provider<QuestionMarkingRemoteDS> questionMarkingRemoteDSProvider) {
    return new QuestionAnswerRepoImpl_Factory(userLocalDSProvider, questionMarkingRemoteDSProvider);
  }

  public static QuestionAnswerRepoImpl newInstance(UserLocalDS userLocalDS,
      QuestionMarkingRemoteDS questionMarkingRemoteDS) {
    return new QuestionAnswerRepoImpl(userLocalDS, questionMarkingRemoteDS);
  }
}
