/*
 * Domain error type with the fixed message "Request timed out", for requests that exceed their
 * time limit.
 */
package com.cysalor.homework.core.question.domain.exception

import com.cysalor.networkmanager.domain.excepation.DomainException

class TimeOutException : DomainException("Request timed out")
