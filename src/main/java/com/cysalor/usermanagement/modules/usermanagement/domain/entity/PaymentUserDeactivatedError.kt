/*
 * Singleton DomainException whose fixed message names a deactivated payment state, kept distinct
 * from PaymentRequiredError.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import com.cysalor.networkmanager.domain.excepation.DomainException

object PaymentUserDeactivatedError : DomainException("Payment required, state = deactivated")
