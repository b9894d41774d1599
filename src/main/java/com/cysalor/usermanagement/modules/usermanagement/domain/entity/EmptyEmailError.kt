/*
 * Singleton DomainException with a fixed message for an empty email input.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import com.cysalor.networkmanager.domain.excepation.DomainException

object EmptyEmailError : DomainException("Email can't be empty")
