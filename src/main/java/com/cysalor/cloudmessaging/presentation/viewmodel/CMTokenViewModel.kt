package com.cysalor.cloudmessaging.presentation.viewmodel

import com.cysalor.cloudmessaging.domain.interactors.token.UpdateCMTokenUseCase
import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import javax.inject.Inject

class CMTokenViewModel @Inject constructor(
    private val executor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
    private val updateCMTokenUseCase: UpdateCMTokenUseCase
) : CysalorViewModel(executor, postExecutor) {

    /**
     * A failed update is dropped; the next refreshed token tries again.
     */
    fun updateToken(token: String) {
        updateCMTokenUseCase(token)
            .applyAsyncSchedulers(executor, postExecutor)
            .subscribe({}, {})
            .addTo(compositeDisposable)
    }
}
