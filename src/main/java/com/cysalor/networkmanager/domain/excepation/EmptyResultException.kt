/*
 * Singleton domain error for an empty result; every use shares one instance.
 */
package com.cysalor.networkmanager.domain.excepation

object EmptyResultException : DomainException("Empty Result")
