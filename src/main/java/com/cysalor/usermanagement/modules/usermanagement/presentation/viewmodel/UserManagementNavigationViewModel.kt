/*
 * Relays navigation events between the screens of the user-management flow. Each method writes its
 * argument, or Unit, to one matching live event, and observers react to it. The class holds no
 * other state and does no work of its own, so the order of calls matters only to the observers.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel

import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.livedata.SingleLiveEvent
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserCredentialsEntity
import com.cysalor.usermanagement.modules.usermanagement.presentation.uimodel.EmailNavigationUI

import javax.inject.Inject

class UserManagementNavigationViewModel @Inject constructor(
        executor: ThreadExecutor,
        postExecutor: PostExecutionThread
) : CysalorViewModel(executor, postExecutor) {
    val onValidPasswordLiveData = SingleLiveEvent<Unit>()
    /**
     * Carries isDeactivated: true when the account was deactivated, false when payment is merely
     * required.
     */
    val onPaymentErrorLiveData = SingleLiveEvent<Boolean>()
    val onCancelLiveData = SingleLiveEvent<Unit>()
    /**
     * onExistingUser feeds this event and onNewUser feeds the next one, each with the
     * EmailNavigationUI it receives unchanged.
     */
    val onExistingStudentLiveData = SingleLiveEvent<EmailNavigationUI>()
    val onNewStudentLiveData = SingleLiveEvent<EmailNavigationUI>()
    val disableInteractionLiveData = SingleLiveEvent<Boolean>()
    val getUserCredentialsLiveData = SingleLiveEvent<UserCredentialsEntity>()

    fun onValidPassword() {
        onValidPasswordLiveData.value = Unit
    }

    fun onPaymentError(isDeactivated:Boolean) {
        onPaymentErrorLiveData.value = isDeactivated
    }

    fun onCancel() {
        onCancelLiveData.value = Unit
    }

    fun onExistingUser(emailNavigationUI: EmailNavigationUI) {
        onExistingStudentLiveData.value = emailNavigationUI
    }

    fun onNewUser(emailNavigationUI: EmailNavigationUI) {
        onNewStudentLiveData.value = emailNavigationUI
    }

    fun disableInteraction(disable: Boolean) {
        disableInteractionLiveData.value = disable
    }

    /**
     * The only update here that uses postValue instead of assigning value directly.
     */
    fun getUserCredentials(userCredentialsEntity: UserCredentialsEntity) {
        getUserCredentialsLiveData.postValue(userCredentialsEntity)
    }
}
