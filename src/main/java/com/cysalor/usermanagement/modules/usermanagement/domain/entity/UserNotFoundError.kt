/*
 * Single shared instance, so every throw reuses one exception object and message.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import com.cysalor.networkmanager.domain.excepation.DomainException

object UserNotFoundError : DomainException("User not found")
