/*
 * Produces CMTokenViewModel instances from three providers: a thread executor, a post-execution
 * thread and the use case that updates the token. get() takes one value from each provider and
 * passes them to newInstance, which calls the constructor with new. Each get() therefore returns a
 * new view model. create wraps the constructor, and newInstance serves callers that already hold
 * all three objects.
 */
package com.cysalor.cloudmessaging.presentation.viewmodel;

import com.cysalor.cloudmessaging.domain.interactors.token.UpdateCMTokenUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CMTokenViewModel_Factory implements Factory<CMTokenViewModel> {
    private final Provider<ThreadExecutor> executorProvider;

    private final Provider<PostExecutionThread> postExecutorProvider;

    private final Provider<UpdateCMTokenUseCase> updateCMTokenUseCaseProvider;


    /**
     * Only stores the providers; none is asked for a value until get() runs.
     */
    public CMTokenViewModel_Factory(Provider<ThreadExecutor> executorProvider,
                                    Provider<PostExecutionThread> postExecutorProvider,
                                    Provider<UpdateCMTokenUseCase> updateCMTokenUseCaseProvider) {
        this.executorProvider = executorProvider;
        this.postExecutorProvider = postExecutorProvider;
        this.updateCMTokenUseCaseProvider = updateCMTokenUseCaseProvider;
    }

    @Override
    public CMTokenViewModel get() {
        // Provider order must match newInstance's parameters. The three types differ, so a swapped
        // argument would not compile.
        return newInstance(executorProvider.get(), postExecutorProvider.get(), updateCMTokenUseCaseProvider.get());
    }

    public static CMTokenViewModel_Factory create(Provider<ThreadExecutor> executorProvider,
                                                  Provider<PostExecutionThread> postExecutorProvider,
                                                  Provider<UpdateCMTokenUseCase> updateCMTokenUseCaseProvider) {
        return new CMTokenViewModel_Factory(executorProvider, postExecutorProvider, updateCMTokenUseCaseProvider);
    }

    /**
     * Builds the view model directly from finished dependencies, with no provider and no null
     * check here.
     */
    public static CMTokenViewModel newInstance(ThreadExecutor executor,
                                               PostExecutionThread postExecutor,
                                               UpdateCMTokenUseCase updateCMTokenUseCase) {
        return new CMTokenViewModel(executor, postExecutor, updateCMTokenUseCase);
    }
}
