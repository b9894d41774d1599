/*
 * Base domain error with a message and an optional originating throwable.
 */
package com.cysalor.networkmanager.domain.excepation

abstract class DomainException(message: String, open var originalException: Throwable? = null) : RuntimeException(message)
