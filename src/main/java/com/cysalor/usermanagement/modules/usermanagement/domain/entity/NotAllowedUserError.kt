/*
 * Singleton DomainException with a fixed message for a user who is not allowed.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import com.cysalor.networkmanager.domain.excepation.DomainException

object NotAllowedUserError : DomainException("User not allowed")
