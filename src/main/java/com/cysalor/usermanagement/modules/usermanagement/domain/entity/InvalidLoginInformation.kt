/*
 * Singleton DomainException with a fixed, non-specific message for rejected login details.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import com.cysalor.networkmanager.domain.excepation.DomainException

object InvalidLoginInformation : DomainException("Invalid login information")
