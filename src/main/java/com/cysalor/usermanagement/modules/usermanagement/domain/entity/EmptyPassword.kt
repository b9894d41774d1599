/*
 * Singleton DomainException with a fixed message for a blank password.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import com.cysalor.networkmanager.domain.excepation.DomainException

object EmptyPassword : DomainException("password shouldn't be blank") {
}
