/*
 * Singleton DomainException with a fixed message for blank new and confirm password fields.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import com.cysalor.networkmanager.domain.excepation.DomainException

object EmptyCreationPasswords : DomainException("new password and confirm password shouldn't be blank") {
}
