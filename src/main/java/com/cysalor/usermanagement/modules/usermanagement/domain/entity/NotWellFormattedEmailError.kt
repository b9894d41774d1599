/*
 * Singleton DomainException with a fixed message for an email in an invalid format.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import com.cysalor.networkmanager.domain.excepation.DomainException

object NotWellFormattedEmailError : DomainException("Email not in a valid format")
