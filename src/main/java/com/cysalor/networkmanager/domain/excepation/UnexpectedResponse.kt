/*
 * Singleton domain error reporting an unexpected response to a request.
 */
package com.cysalor.networkmanager.domain.excepation

object UnexpectedResponse : DomainException("Got unexpected response for the request")
