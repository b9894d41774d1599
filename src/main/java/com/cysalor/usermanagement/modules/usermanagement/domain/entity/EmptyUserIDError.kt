/*
 * Singleton DomainException whose message text matches EmptyEmailError's, so tell them apart by
 * identity, not by message.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import com.cysalor.networkmanager.domain.excepation.DomainException

object EmptyUserIDError : DomainException("Email can't be empty")
