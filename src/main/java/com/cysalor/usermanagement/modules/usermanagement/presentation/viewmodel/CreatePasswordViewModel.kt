/*
 * Creates a user's password through a use case and reports each stage as a new
 * CreatePasswordUIModel on a single event stream. It emits loading first, then either a mapped
 * error or, after a successful creation, the result of saving the credentials with the smart-lock
 * use case. That save ends in showNextPage or in an alerter carrying the throwable. The creation
 * call runs on the given executors and its subscription is kept in compositeDisposable.
 * hideSaveCredentialsAlerter lets the screen clear the alerter.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel

import android.annotation.SuppressLint
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessagesNoBreak
import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.livedata.SingleLiveEvent
import com.cysalor.usermanagement.R
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.EmptyConfirmPassword
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.EmptyCreationPasswords
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.EmptyCreationPasswordsAndConfirmPassword
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.NotMatchedPasswords
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.NotWellFormattedPassword
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.PaymentRequiredError
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.PaymentUserDeactivatedError
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserRoleEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.CreatePasswordParam
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.UserCredentialsSmartLockParam
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.CreateUserPasswordUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SaveUserCredentialSmartLockUseCase
import javax.inject.Inject

class CreatePasswordViewModel @Inject constructor(
    private val createUserPassword: CreateUserPasswordUseCase,
    private val executor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
    private val saveUserCredentialSmartLockUseCase: SaveUserCredentialSmartLockUseCase
) : CysalorViewModel(executor, postExecutor) {

    /**
     * Every update replaces the whole model, so a field set by an earlier emission, such as
     * showLoading, is not carried into the next one.
     */
    val createPasswordUIModel: SingleLiveEvent<CreatePasswordUIModel> = SingleLiveEvent()

    @SuppressLint("CheckResult")
    fun createUserPassword(
        email: String, password: String, confirmPassword: String,
        userId: String,
        portalId: String,
        userRoleEntity: UserRoleEntity,
    ) {
        // Loading is emitted synchronously before the request is subscribed.
        createPasswordUIModel.value = CreatePasswordUIModel(showLoading = true)

        createUserPassword(
            CreatePasswordParam(
                password,
                confirmPassword, email, userRoleEntity
            )
        )
            .applyAsyncSchedulers(executor, postExecutor)
            .subscribe(
                {
                    // Success does not advance directly. The created user and the password typed
                    // here go to the smart-lock save, which sets the final state.
                    saveUserCredentialsSmartLock(it, password)
                }, this::mapErrorToUIModel
            ).addTo(compositeDisposable)
    }

    private fun mapErrorToUIModel(throwable: Throwable) {
        // Both payment failures send the user back to the email step, and isDeactivated tells a
        // deactivated account apart from one that needs payment. Any other failure becomes a
        // string resource error.
        val model = when (throwable) {
            is PaymentRequiredError ->
                CreatePasswordUIModel(returnToEmailStep = true)
            is PaymentUserDeactivatedError ->
                CreatePasswordUIModel(returnToEmailStep = true, isDeactivated = true)
            else -> {
                CreatePasswordUIModel(error = getErrorMessage(throwable))
            }
        }

        createPasswordUIModel.value = model
    }

    private fun getErrorMessage(throwable: Throwable): Int {
        return when (throwable) {
            // Each branch compares the throwable by equality with one of these values. For
            // example, NotMatchedPasswords yields R.string.msgNotMatchingPasswords, and any other
            // throwable falls back to the shared default message lookup.
            EmptyCreationPasswordsAndConfirmPassword -> R.string.msgMissingRequiredFields
            EmptyCreationPasswords -> R.string.msg_fill_password
            EmptyConfirmPassword -> R.string.msg_fill_confirm_password
            NotMatchedPasswords -> R.string.msgNotMatchingPasswords
            NotWellFormattedPassword -> R.string.msgNotWellFormattedNewPassword
            else -> throwable.getDefaultErrorMessagesNoBreak()
        }
    }

    private fun mapResultToUIModel() {
        createPasswordUIModel.value = CreatePasswordUIModel(showNextPage = true)
    }

    fun hideSaveCredentialsAlerter(){
        // postValue can be called from any thread and delivers the value later on the main thread.
        createPasswordUIModel.postValue(CreatePasswordUIModel(showAlerter = false))
    }

    private fun saveUserCredentialsSmartLock(userEntity: UserEntity, password: String) {
        saveUserCredentialSmartLockUseCase.invoke(
            UserCredentialsSmartLockParam(
                userEntity = userEntity,
                password = password
            )
        ).subscribe({
            // The credentials were saved, so the screen moves to the next page.
            createPasswordUIModel.value = CreatePasswordUIModel(showNextPage = true)
        }, {

            // A failed save emits an alerter model carrying the throwable. showNextPage is false
            // in that model.
            createPasswordUIModel.value = CreatePasswordUIModel(throwable = it, showAlerter = true)
        })
    }
}
