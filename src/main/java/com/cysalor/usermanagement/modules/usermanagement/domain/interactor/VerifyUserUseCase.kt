/*
 * Verifies a user by email and resolves a StudentStateWithData saying whether they may proceed.
 * The repository lookup yields user and portal ids plus a reset flag. The role lookup then decides
 * whether the user is a student, and only student states go through the payment check, which can
 * downgrade them to a blocked or deactivated state. Two known lookup errors become ordinary result
 * states at the end of the chain, while other errors still fail the Single.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.rx.core.extension.flatMapScoped
import com.cysalor.rx.core.extension.toSingle
import com.cysalor.usermanagement.modules.payment.domain.entity.params.GetPaymentParam
import com.cysalor.usermanagement.modules.payment.domain.entity.status.PaymentAction
import com.cysalor.usermanagement.modules.payment.domain.interactor.PaymentStateUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.EmptyUserIDError
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.NotAllowedUserError
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserNotFoundError
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.VerifyUserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.UserRoleParam
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.AuthenticationRepository
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import javax.inject.Inject

class VerifyUserUseCase @Inject constructor(
    private val authRepo: AuthenticationRepository,
    private val paymentStateUseCase: PaymentStateUseCase
) :
    SingleUseCase<String, StudentStateWithData>() {
    override fun invoke(email: String): Single<StudentStateWithData> {
        // A blank email such as "  " fails at once without touching the repository; this error is
        // returned directly and so bypasses the error mapping below.
        if (email.isBlank()) {
            return Single.error(EmptyUserIDError)
        }
        return authRepo.verifyUser(email)
            .flatMapScoped { data ->
                getExternalUserState(
                    userID = data.userId,
                    portalID = data.portalId,
                    needPasswordReset = data.needPasswordReset
                ).flatMap { studentData ->
                    when (studentData.idVerificationState) {
                        // Only student states reach the payment check; NotAllowedUser from a
                        // non-student role is passed through as is.
                        StudentIdVerificationState.PasswordAlreadySet,StudentIdVerificationState.ResetPassword -> {
                            paymentState(studentData, data.userId, data.portalId)
                        }
                        else -> studentData.toSingle()
                    }
                }

            }.onErrorResumeNext {
                getTypeOfErrors(it)
            }
    }

    data class UserPortalID(
            val userID: String,
            val portalID: String,
            val email: String
    )

    private fun VerifyUserEntity.toUserPortalID(email: String): UserPortalID {
        return UserPortalID(userID = this.userId, portalID = this.portalId, email = email)
    }



    private fun paymentState(
        studentData: StudentStateWithData,
        userId: String,
        portalId: String
    ): Single<StudentStateWithData> {
        // BLOCK_USER and DEACTIVATED_USER replace only the verification state and keep the ids and
        // role data; any other action leaves the state unchanged.
        return paymentStateUseCase(GetPaymentParam(userId, portalId)).flatMapScoped { action ->
            when (action) {
                PaymentAction.BLOCK_USER ->
                    studentData.copy(idVerificationState = StudentIdVerificationState.PaymentBlockedUser).toSingle()
                PaymentAction.DEACTIVATED_USER ->
                    studentData.copy(idVerificationState = StudentIdVerificationState.PaymentDeactivatedUser).toSingle()
                else -> studentData.toSingle()
            }
        }
    }

    private fun getTypeOfErrors(error: Throwable): Single<StudentStateWithData> {
        return when {
            // Matches by equality, so only those exact error values become result states, which
            // carry no ids; every other error is re-emitted.
            error == NotAllowedUserError -> return StudentStateWithData(
                StudentIdVerificationState.NotAllowedUser
            ).toSingle()
            error == UserNotFoundError -> return StudentStateWithData(StudentIdVerificationState.UserNotFound).toSingle()
            else -> Single.error<StudentStateWithData>(error)
        }
    }

    private fun getUserRole(userID: String, portalID: String) = authRepo.getUserRole(UserRoleParam(portalID, userID))

    private fun isStudentUser(roles: List<String>): Boolean {
        roles.forEach {
            // Lowercasing with a fixed English locale makes "Student" or "STUDENT" match without
            // locale-dependent case rules; an empty role list yields false.
            if (it.lowercase(Locale.ENGLISH) == STUDENT_ROLE) {
                return true
            }
        }
        return false
    }

    /**
     * For example, needPasswordReset true gives ResetPassword and false gives PasswordAlreadySet.
     */
    private fun getStudentState(needPasswordReset : Boolean): StudentIdVerificationState {
        return if (needPasswordReset){
            StudentIdVerificationState.ResetPassword
        }else{
            StudentIdVerificationState.PasswordAlreadySet
        }
    }

    private fun getExternalUserState(
        userID: String,
        portalID: String,
        needPasswordReset: Boolean
    ): Single<StudentStateWithData> {

        // Named arguments keep the ids in place, since getUserRole passes the portal before the
        // user into UserRoleParam.
        return getUserRole(portalID = portalID, userID = userID).map { userRole ->
            if (isStudentUser(userRole.userRoles)) {
                StudentStateWithData(getStudentState(needPasswordReset), userID, portalID, userRole)
            } else {
                // A non-student gets a state with no ids or role, which steers invoke away from
                // the payment check.
                StudentStateWithData(StudentIdVerificationState.NotAllowedUser)
            }
        }
    }

    companion object {
        const val STUDENT_ROLE = "student"

        const val CYSALOR_DOMAIN = "portal.example"
        const val CYSALOR_PORTAL = "464161291713"
    }

}
