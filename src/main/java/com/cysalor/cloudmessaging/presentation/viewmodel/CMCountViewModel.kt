package com.cysalor.cloudmessaging.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cysalor.cloudmessaging.domain.interactors.messages_count.GetScreensMessagesCountUseCase
import com.cysalor.cloudmessaging.domain.interactors.messages_count.GetTotalMessagesCountUseCase
import com.cysalor.cloudmessaging.domain.interactors.messages_count.MarkScreenMessagesReadUseCase
import com.cysalor.cloudmessaging.domain.interactors.messages_count.ReceiveMessageUseCase
import com.cysalor.cloudmessaging.domain.interactors.messages_count.SaveMessagesCountUseCase
import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import javax.inject.Inject

/**
 * Unread push message counts: counted per screen as messages arrive, read back per screen, and
 * cleared for a screen once it is opened.
 */
class CMCountViewModel @Inject constructor(
    private val executor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
    saveMessagesCountUseCase: SaveMessagesCountUseCase,
    private val receiveMessageUseCase: ReceiveMessageUseCase,
    getTotalMessagesCountUseCase: GetTotalMessagesCountUseCase,
    private val getScreensMessagesCountUseCase: GetScreensMessagesCountUseCase,
    private val markScreenMessagesReadUseCase: MarkScreenMessagesReadUseCase
) : CysalorViewModel(executor, postExecutor) {

    val screensMessagesCount = MutableLiveData<Map<String, Int>>()

    fun receiveMessage(screenName: String) {
        receiveMessageUseCase(screenName)
            .applyAsyncSchedulers(executor, postExecutor)
            .subscribe({}, {})
            .addTo(compositeDisposable)
    }

    /**
     * Keeps screensMessagesCount up to date from now on.
     */
    fun getScreensMessagesCount() {
        getScreensMessagesCountUseCase(Unit)
            .applyAsyncSchedulers(executor, postExecutor)
            .subscribe({ screensMessagesCount.value = it }, {})
            .addTo(compositeDisposable)
    }

    fun markScreenMessagesRead(screenName: String) {
        markScreenMessagesReadUseCase(screenName)
            .applyAsyncSchedulers(executor, postExecutor)
            .subscribe({}, {})
            .addTo(compositeDisposable)
    }
}
