/*
 * Drives the email/username step of sign-in. It trims the entered email, runs the user
 * verification use case and folds the result or error into an immutable EmailStepState through
 * updateState. Every state change reaches onStateUpdated, which turns a ResetPassword or
 * PasswordAlreadySet result into a one-shot LoginNavigation event. It also reaches
 * mapStateToUIModel, which derives the loading flag, first name and error-message resource for the
 * view. Analytics events are sent fire-and-forget on the io scheduler at creation, after a
 * successful verification and on back press. A credentials lookup can also seed the state with a
 * credentials entity built from a failure.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel

import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessagesNoBreak
import com.cysalor.rx.base.presentation.viewmodel.StateViewModel
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.livedata.SingleLiveEvent
import com.cysalor.usermanagement.R
import com.cysalor.usermanagement.modules.logging.domain.interactor.FirebaseLogUserDataUseCase
import com.cysalor.usermanagement.modules.logging.domain.param.LoggingParam
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.EmptyUserIDError
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserCredentialsEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserRoleEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.VerifyUserParam
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetUsersCredentialsUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.StudentIdVerificationState
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.VerifyUserUseCase
import com.cysalor.usermanagement.modules.usermanagement.presentation.uimodel.EmailStepUIModel

import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

/**
 * executor and postExecutor go both to the base StateViewModel and to applyAsyncSchedulers in
 * verifyUser, so both use the same threads.
 */
class EmailStepViewModel @Inject constructor(
    private val verifyUser: VerifyUserUseCase,
    private val executor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
    private val firebaseLogUserDataUseCase: FirebaseLogUserDataUseCase,
    private val getUsersCredentialsUseCase: GetUsersCredentialsUseCase
) : StateViewModel<EmailStepViewModel.EmailStepState, EmailStepUIModel>(
    INITIAL_STATE, executor, postExecutor
) {


    companion object {
        val INITIAL_STATE = EmailStepState()
    }

    /**
     * The view event is logged once per ViewModel instance, when it is constructed.
     */
    init {
        logSignInWithUserName()
    }

    /**
     * It is only set from onStateUpdated, and only when the verification state maps to a step
     * other than EMAIL_NOT_VERIFIED.
     */
    val loginNavigation = SingleLiveEvent<LoginNavigation>()

    /**
     * doOnSubscribe replaces the whole state instead of copying it, so any earlier error,
     * studentIdState or userId is cleared while loading. For example, a previous UserNotFound
     * message disappears. The optional credentials entity is written back on both success and
     * failure, so it survives the request.
     */
    fun verifyUser(verifyUserParam: VerifyUserParam, userCredentialsEntity: UserCredentialsEntity? = null) {
        verifyUser
            .invoke(verifyUserParam.email.trim())
            .doOnSubscribe { updateState(EmailStepState(processing = true, email = verifyUserParam.email.trim())) }
            .applyAsyncSchedulers(executor, postExecutor)
            .subscribe(
                {
                    logSignInUserNameNextStep()
                    // copy keeps the trimmed email set at subscribe time. For example, an
                    // idVerificationState of ResetPassword makes onStateUpdated post
                    // RESET_PASSWORD navigation with that email.
                    updateState(state.copy(
                        processing = false,
                        userId = it.userId,
                        portalId = it.portalId,
                        studentIdState = it.idVerificationState,
                        userRoleEntity = it.userRoleEntity,
                        userCredentialsEntity = userCredentialsEntity))
                },
                {
                    // studentIdState is still null from the subscribe-time reset, so the shown
                    // message comes from this throwable and not from a verification state.
                    updateState(state.copy(
                        processing = false,
                        error = it,
                        userCredentialsEntity = userCredentialsEntity))
                }
            )
            .addTo(compositeDisposable)
    }

    fun resetEmailState() {
        // A null studentIdState maps to EMAIL_NOT_VERIFIED, so this update posts no navigation,
        // and it also drops any message derived from that state.
        updateState(state.copy(studentIdState = null))
    }

    override fun onStateUpdated(oldState: EmailStepState, newState: EmailStepState) {
        super.onStateUpdated(oldState, newState)
        val loginStep = mapEmailStateToLoginStep(newState.studentIdState)
        // Only the two password steps navigate. A missing userId or portalId is sent as an empty
        // string.
        if (loginStep != LoginStep.EMAIL_NOT_VERIFIED) {
            loginNavigation
                .value = LoginNavigation(
                loginStep,
                newState.email!!,
                newState.userId ?: "",
                newState.portalId ?: "",
                newState.userRoleEntity,
                newState.userCredentialsEntity
            )
        }
    }

    /**
     * The text colour and background drawable are fixed; only the message resource varies with the
     * state.
     */
    override fun mapStateToUIModel(oldState: EmailStepState, newState: EmailStepState): EmailStepUIModel {
        val errorMessage = mapStateToUIError(newState.studentIdState, newState.error)
        val isStudentPaymentBlocked = newState.studentIdState == StudentIdVerificationState.PaymentBlockedUser
        val isStudentPaymentDeactivated = newState.studentIdState == StudentIdVerificationState.PaymentDeactivatedUser

        return EmailStepUIModel(
            showLoading = newState.processing,
            email = newState.email,
            userFirstName = newState.userRoleEntity?.userFirstName ?: "",
            error = errorMessage,
            errorBackgroundDrawable = R.drawable.shape_tv_signin_error,
            errorTextColor = R.color.colorRed,
            showNextPage = newState.showNextPage,
            userCredentialsEntity = newState.userCredentialsEntity
        )
    }

    /**
     * null and every state other than the two listed map to EMAIL_NOT_VERIFIED, which means stay
     * on this screen.
     */
    private fun mapEmailStateToLoginStep(studentIdState: StudentIdVerificationState?) = when (studentIdState) {
        StudentIdVerificationState.ResetPassword -> LoginStep.RESET_PASSWORD
        StudentIdVerificationState.PasswordAlreadySet -> LoginStep.PASSWORD_ALREADY_SET
        else -> LoginStep.EMAIL_NOT_VERIFIED
    }

    /**
     * A throwable takes precedence. EmptyUserIDError gives the fill-username prompt, and any other
     * throwable gives its default message. Only when there is no error do the four listed
     * verification states yield a message. Any other state, or null, gives null, which means no
     * error text.
     */
    private fun mapStateToUIError(studentIdState: StudentIdVerificationState?, error: Throwable?) =
            error
                ?.let {
                    if (it == EmptyUserIDError)
                        R.string.msg_fill_username
                    else it.getDefaultErrorMessagesNoBreak()
                }
            ?: run {
                when (studentIdState) {
                    StudentIdVerificationState.UserNotFound -> R.string.msgStudentInvalidUserName
                    StudentIdVerificationState.NotAllowedUser -> R.string.msgNotAllowedUser
                    StudentIdVerificationState.PaymentBlockedUser -> R.string.msgBlockedUser
                    StudentIdVerificationState.PaymentDeactivatedUser -> R.string.msgDeactivatedUser
                    else -> null
                }
            }

    /**
     * Both the result and the error are ignored, so a logging failure never changes the sign-in
     * state.
     */
    private fun logSignInWithUserName() {
        firebaseLogUserDataUseCase.invoke(
            LoggingParam(
                "Signin_Username_View"
            )
        ).subscribeOn(Schedulers.io())
            .subscribe(
                { },
                { }
            )
    }

    private fun logSignInUserNameNextStep() {
        firebaseLogUserDataUseCase.invoke(
            LoggingParam(
                "Signin_Username_Next_Step"
            )
        ).subscribeOn(Schedulers.io())
            .subscribe(
                { },
                { }
            )
    }

    /**
     * It uses the same fire-and-forget pattern as the private logging methods, but it is public so
     * the screen can report its back-button event.
     */
    fun logSignInUserNameBackButton() {
        firebaseLogUserDataUseCase.invoke(
            LoggingParam(
                "Signin_Username_Device_BackButton"
            )
        ).subscribeOn(Schedulers.io())
            .subscribe(
                { },
                { }
            )
    }


    /**
     * Success is ignored. On failure the state is replaced wholesale with one holding only a
     * credentials entity that carries the throwable. Email, processing and error therefore reset
     * to their defaults, and the null studentIdState posts no navigation.
     */
    fun getUserCredentialsSmartLock() {
        getUsersCredentialsUseCase.invoke(Unit).subscribe(
            {

            }, {
                updateState(EmailStepState(
                    userCredentialsEntity = UserCredentialsEntity(null, null, null, null, it)
                ))
            }
        )
    }


    /**
     * The defaults describe an idle screen with no result. INITIAL_STATE is this all-default
     * instance.
     */
    data class EmailStepState(
        val processing: Boolean = false,
        val showNextPage: Boolean = false,
        val email: String? = null,
        val userId: String? = null,
        val portalId: String? = null,
        val studentIdState: StudentIdVerificationState? = null,
        val userRoleEntity: UserRoleEntity? = null,
        val error: Throwable? = null,
        val userCredentialsEntity: UserCredentialsEntity? = null
    )

    /**
     * userId and portalId are never null here; they are empty strings when the state lacked them.
     */
    data class LoginNavigation(
        val loginStep: LoginStep,
        val email: String,
        val userId: String,
        val portalId: String,
        val userRoleEntity: UserRoleEntity?,
        val userCredentialsEntity: UserCredentialsEntity?
    )

    /**
     * EMAIL_NOT_VERIFIED also acts as the "no navigation" value checked in onStateUpdated.
     */
    enum class LoginStep {
        EMAIL_NOT_VERIFIED,
        RESET_PASSWORD,
        PASSWORD_ALREADY_SET
    }
}
