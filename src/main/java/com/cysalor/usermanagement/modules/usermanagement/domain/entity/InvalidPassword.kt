/*
 * Singleton DomainException whose fixed message reports a password not matching the email.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import com.cysalor.networkmanager.domain.excepation.DomainException

object InvalidPassword : DomainException("this password doesn't match the email") {
}
