/*
 * Singleton DomainException sharing EmptyCreationPasswords' message text, so callers can only tell
 * them apart by identity.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import com.cysalor.networkmanager.domain.excepation.DomainException

object EmptyCreationPasswordsAndConfirmPassword :
    DomainException("new password and confirm password shouldn't be blank") {
}
