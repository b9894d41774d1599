/*
 * Singleton DomainException sharing NotWellFormattedEmailError's message text, so only its
 * identity distinguishes the two.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import com.cysalor.networkmanager.domain.excepation.DomainException

object NotWellFormattedUserIDError : DomainException("Email not in a valid format")
