/*
 * Singleton DomainException with a fixed message for new and confirm passwords that differ.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import com.cysalor.networkmanager.domain.excepation.DomainException

object NotMatchedPasswords : DomainException("new password doesn't match confirm password") {
}
