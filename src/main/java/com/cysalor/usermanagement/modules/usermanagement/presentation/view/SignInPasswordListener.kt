/*
 * Reports a password step's outcomes: success, payment error, interaction lock, cancel.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.view

interface SignInPasswordListener {
    fun onValidPassword()
    fun onPaymentError(isDeactivated: Boolean)
    fun disableInteraction(disable: Boolean)
    fun onCancel()
}
