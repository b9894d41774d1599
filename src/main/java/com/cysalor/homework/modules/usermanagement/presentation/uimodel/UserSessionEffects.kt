/*
 * Sealed effect type, so when-expressions over it need no else branch.
 */
package com.cysalor.homework.modules.usermanagement.presentation.uimodel

sealed class UserSessionEffects {
    data class ShowMultipleAccountError(val message: Int) : UserSessionEffects()
}
