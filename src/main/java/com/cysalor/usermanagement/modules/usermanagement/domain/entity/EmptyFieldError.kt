/*
 * Singleton DomainException with a generic fixed message for a single empty field.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import com.cysalor.networkmanager.domain.excepation.DomainException

object EmptyFieldError : DomainException("Field can't be empty")
