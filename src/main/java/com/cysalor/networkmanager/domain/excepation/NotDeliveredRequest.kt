/*
 * Singleton domain error for a request that was not delivered because of an IO failure.
 */
package com.cysalor.networkmanager.domain.excepation

object NotDeliveredRequest : DomainException("Your request is can't be delivered because of IO issue")
