/*
 * Singleton DomainException carrying a fixed message for a missing password confirmation.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import com.cysalor.networkmanager.domain.excepation.DomainException

object EmptyConfirmPassword : DomainException("Please confirm your password to proceed.") {
}
