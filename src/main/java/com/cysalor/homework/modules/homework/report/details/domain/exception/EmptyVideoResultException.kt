/*
 * Singleton domain error for a null video payload; every throw reuses one instance.
 */
package com.cysalor.homework.modules.homework.report.details.domain.exception

import com.cysalor.networkmanager.domain.excepation.DomainException

object EmptyVideoResultException : DomainException(message = "Video Data or Videos is Null")
