/*
 * Enumerates the possible results of a student ID verification check.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.interactor

enum class StudentIdVerificationState {
    PasswordAlreadySet,
    ResetPassword,
    NotAllowedUser,
    UserNotFound,
    PaymentBlockedUser,
    PaymentDeactivatedUser
}
