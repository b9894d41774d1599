/*
 * Singleton DomainException whose fixed message names an overdue payment state.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import com.cysalor.networkmanager.domain.excepation.DomainException

object PaymentRequiredError : DomainException("Payment required, state = overdue")
