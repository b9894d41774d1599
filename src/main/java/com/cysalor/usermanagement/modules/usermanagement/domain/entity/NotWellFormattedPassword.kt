/*
 * Singleton DomainException with a fixed message for a malformed password.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import com.cysalor.networkmanager.domain.excepation.DomainException

object NotWellFormattedPassword : DomainException("Password is not in a valid format")
