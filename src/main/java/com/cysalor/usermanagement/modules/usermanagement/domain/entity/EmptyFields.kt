/*
 * Singleton DomainException whose fixed message reports blank fields in general.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import com.cysalor.networkmanager.domain.excepation.DomainException

object EmptyFields : DomainException("Fields shouldn't be blank") {
}
