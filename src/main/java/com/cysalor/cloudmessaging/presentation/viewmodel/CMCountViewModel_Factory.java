/*
 * Builds CMCountViewModel instances for Dagger from seven providers: a thread executor, a
 * post-execution thread and five message-count use cases. get() asks every provider for one value
 * and passes them, in constructor order, to newInstance, which calls the view model's constructor
 * with new. Every get() call therefore returns a distinct view model, even if some providers hand
 * back shared dependencies. create is a static equivalent of the constructor, and newInstance lets
 * callers build the view model from objects they already hold. The only state the factory keeps is
 * its providers.
 */
package com.cysalor.cloudmessaging.presentation.viewmodel;

import com.cysalor.cloudmessaging.domain.interactors.messages_count.GetScreensMessagesCountUseCase;
import com.cysalor.cloudmessaging.domain.interactors.messages_count.GetTotalMessagesCountUseCase;
import com.cysalor.cloudmessaging.domain.interactors.messages_count.MarkScreenMessagesReadUseCase;
import com.cysalor.cloudmessaging.domain.interactors.messages_count.ReceiveMessageUseCase;
import com.cysalor.cloudmessaging.domain.interactors.messages_count.SaveMessagesCountUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because this implements Dagger's Factory, the object graph can use it wherever a Provider of
 * CMCountViewModel is needed.
 */
public final class CMCountViewModel_Factory implements Factory<CMCountViewModel> {
    private final Provider<ThreadExecutor> executorProvider;

    private final Provider<PostExecutionThread> postExecutorProvider;

    private final Provider<SaveMessagesCountUseCase> saveMessagesCountUseCaseProvider;

    private final Provider<ReceiveMessageUseCase> receiveMessageUseCaseProvider;

    private final Provider<GetTotalMessagesCountUseCase> getTotalMessagesCountUseCaseProvider;

    private final Provider<GetScreensMessagesCountUseCase> getScreensMessagesCountUseCaseProvider;

    private final Provider<MarkScreenMessagesReadUseCase> markScreenMessagesReadUseCaseProvider;


    /**
     * The constructor only stores providers and never queries them, so building the factory never
     * runs any dependency's creation code. Any failure in a dependency shows up later, at get().
     */
    public CMCountViewModel_Factory(Provider<ThreadExecutor> executorProvider,
                                    Provider<PostExecutionThread> postExecutorProvider,
                                    Provider<SaveMessagesCountUseCase> saveMessagesCountUseCaseProvider,
                                    Provider<ReceiveMessageUseCase> receiveMessageUseCaseProvider,
                                    Provider<GetTotalMessagesCountUseCase> getTotalMessagesCountUseCaseProvider,
                                    Provider<GetScreensMessagesCountUseCase> getScreensMessagesCountUseCaseProvider,
                                    Provider<MarkScreenMessagesReadUseCase> markScreenMessagesReadUseCaseProvider) {
        this.executorProvider = executorProvider;
        this.postExecutorProvider = postExecutorProvider;
        this.saveMessagesCountUseCaseProvider = saveMessagesCountUseCaseProvider;
        this.receiveMessageUseCaseProvider = receiveMessageUseCaseProvider;
        this.getTotalMessagesCountUseCaseProvider = getTotalMessagesCountUseCaseProvider;
        this.getScreensMessagesCountUseCaseProvider = getScreensMessagesCountUseCaseProvider;
        this.markScreenMessagesReadUseCaseProvider = markScreenMessagesReadUseCaseProvider;
    }

    @Override
    public CMCountViewModel get() {
        // Arguments are positional and must follow newInstance's parameter order. All seven types
        // differ, so putting two in the wrong order fails to compile instead of wiring the wrong
        // object.
        return newInstance(executorProvider.get(), postExecutorProvider.get(), saveMessagesCountUseCaseProvider.get(), receiveMessageUseCaseProvider.get(), getTotalMessagesCountUseCaseProvider.get(), getScreensMessagesCountUseCaseProvider.get(), markScreenMessagesReadUseCaseProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the same seven providers. Like the constructor,
     * it queries none of them.
     */
    public static CMCountViewModel_Factory create(Provider<ThreadExecutor> executorProvider,
                                                  Provider<PostExecutionThread> postExecutorProvider,
                                                  Provider<SaveMessagesCountUseCase> saveMessagesCountUseCaseProvider,
                                                  Provider<ReceiveMessageUseCase> receiveMessageUseCaseProvider,
                                                  Provider<GetTotalMessagesCountUseCase> getTotalMessagesCountUseCaseProvider,
                                                  Provider<GetScreensMessagesCountUseCase> getScreensMessagesCountUseCaseProvider,
                                                  Provider<MarkScreenMessagesReadUseCase> markScreenMessagesReadUseCaseProvider) {
        return new CMCountViewModel_Factory(executorProvider, postExecutorProvider, saveMessagesCountUseCaseProvider, receiveMessageUseCaseProvider, getTotalMessagesCountUseCaseProvider, getScreensMessagesCountUseCaseProvider, markScreenMessagesReadUseCaseProvider);
    }

    /**
     * Skips the providers entirely, so all seven objects must already be built. The method checks
     * none of them for null; it hands them to the view model's constructor as they are.
     */
    public static CMCountViewModel newInstance(ThreadExecutor executor,
                                               PostExecutionThread postExecutor,
                                               SaveMessagesCountUseCase saveMessagesCountUseCase,
                                               ReceiveMessageUseCase receiveMessageUseCase,
                                               GetTotalMessagesCountUseCase getTotalMessagesCountUseCase,
                                               GetScreensMessagesCountUseCase getScreensMessagesCountUseCase,
                                               MarkScreenMessagesReadUseCase markScreenMessagesReadUseCase) {
        return new CMCountViewModel(executor, postExecutor, saveMessagesCountUseCase, receiveMessageUseCase, getTotalMessagesCountUseCase, getScreensMessagesCountUseCase, markScreenMessagesReadUseCase);
    }
}
