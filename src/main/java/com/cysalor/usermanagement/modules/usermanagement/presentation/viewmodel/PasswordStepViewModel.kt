/*
 * Drives the password step of sign-in. signIn publishes a loading state and runs the sign-in use
 * case. On success it stores the credentials through the smart lock use case, and only then
 * signals the next page. Failures are mapped to a new PasswordStepUIModel, with payment errors
 * sending the user back to the email step. Every emission is a whole new model, so any flag not
 * set falls back to its default. Screen-view and back events go to a logging use case and are not
 * awaited.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel

import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessagesNoBreak
import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.livedata.SingleLiveEvent
import com.cysalor.usermanagement.R
import com.cysalor.usermanagement.modules.logging.domain.interactor.FirebaseLogUserDataUseCase
import com.cysalor.usermanagement.modules.logging.domain.param.LoggingParam
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.EmptyPassword
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.InvalidLoginInformation
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.InvalidPassword
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.PaymentRequiredError
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.PaymentUserDeactivatedError
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserRoleEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.SignInParam
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.UserCredentialsSmartLockParam
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SaveUserCredentialSmartLockUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SignInUseCase

import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

class PasswordStepViewModel @Inject constructor(
        private val signInUseCase: SignInUseCase,
        private val executor: ThreadExecutor,
        private val postExecutor: PostExecutionThread,
        private val firebaseLogUserDataUseCase: FirebaseLogUserDataUseCase,
        private val saveUserCredentialSmartLockUseCase: SaveUserCredentialSmartLockUseCase
) : CysalorViewModel(executor, postExecutor) {

    /**
     * Logs the view event once per ViewModel instance. Kotlin runs initializers in declaration
     * order, so this block runs before passwordStepUIModel is assigned, and nothing called from
     * here may touch that property.
     */
    init {
        logSignInWithPassword()
    }

    /**
     * Single stream of screen state. Each value replaces the previous one entirely rather than
     * updating it.
     */
    val passwordStepUIModel = SingleLiveEvent<PasswordStepUIModel>()

    fun signIn(email: String, password: String, userRoleEntity: UserRoleEntity) {
        // The loading state is published before the request is built, so the screen shows it while
        // the use case is in flight.
        passwordStepUIModel.value = PasswordStepUIModel(showLoading = true)

        signInUseCase(SignInParam(email, password, userRoleEntity))
                .applyAsyncSchedulers(executor, postExecutor)
                .subscribe(
                        {
                            // Success does not move the screen on by itself. The next page is
                            // signalled only after the credential save completes.
                            saveUserCredentialsSmartLock(it, password)
                        },
                        {
                            // The roles passed in by the caller decide which incorrect-password
                            // message is shown.
                            mapErrorToUIModel(it, isStudent(userRoleEntity.userRoles))
                        })
                .addTo(compositeDisposable)
    }

    private fun saveUserCredentialsSmartLock(userEntity: UserEntity, password: String) {
        saveUserCredentialSmartLockUseCase.invoke(UserCredentialsSmartLockParam(userEntity, password))
                .subscribe({
                    passwordStepUIModel.value = PasswordStepUIModel(showNextPage = true)
                }, {
                    // A save failure keeps the user on this step and shows an alert carrying the
                    // error. hideSaveCredentialsAlerter clears it.
                    passwordStepUIModel.value = PasswordStepUIModel(throwable = it, showAlerter = true)
                })
    }

    /**
     * Matches roles case-insensitively under the English locale, so "Student" and "STUDENT" both
     * count, and an empty list yields false. Example: ["educator", "Student"] returns true on the
     * second entry.
     */
    private fun isStudent(userRoles: List<String>): Boolean {
        if (userRoles.isNotEmpty()) {
            for (role in userRoles) {
                if (role.lowercase(Locale.ENGLISH) == "student") {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Both payment errors route back to the email step without a message, and
     * PaymentUserDeactivatedError also sets isDeactivated. Any other throwable becomes a string
     * resource id.
     */
    private fun mapErrorToUIModel(throwable: Throwable, isStudent: Boolean) {
        passwordStepUIModel.value = when (throwable) {
            is PaymentRequiredError -> PasswordStepUIModel(returnToEmailStep = true)
            is PaymentUserDeactivatedError -> PasswordStepUIModel(returnToEmailStep = true, isDeactivated = true)
            else -> PasswordStepUIModel(error = getErrorMessage(throwable, isStudent))
        }
    }

    private fun getErrorMessage(throwable: Throwable, isStudent: Boolean): Int {
        // The first three branches compare by equality, not by type, so they match only those
        // exact instances. Anything else falls back to the shared default message lookup.
        return when (throwable) {
            EmptyPassword -> R.string.msg_fill_password
            InvalidPassword -> if (isStudent) R.string.msgStudentIncorrectPassword else R.string.msgEducatorIncorrectPassword
            InvalidLoginInformation -> R.string.msgInvalidLoginInformation
            else -> throwable.getDefaultErrorMessagesNoBreak()
        }
    }

    /**
     * The empty error handler swallows logging failures, so they never reach the screen state.
     */
    private fun logSignInWithPassword() {
        firebaseLogUserDataUseCase.invoke(LoggingParam("Signin_Password_View"))
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
    }

    /**
     * Meant for the screen's back action. It uses the same fire-and-forget logging as the view
     * event.
     */
    fun logSignInPasswordBack() {
        firebaseLogUserDataUseCase.invoke(LoggingParam("Signin_Password_Back"))
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
    }

    /**
     * Emits an all-default model, which clears throwable and showAlerter along with every other
     * flag. It uses postValue, unlike the other updates in this class.
     */
    fun hideSaveCredentialsAlerter() {
        this.passwordStepUIModel.postValue(PasswordStepUIModel())
    }
}
