/*
 * Holds sign-out navigation values; only showBack can be reassigned after construction.
 */
package com.cysalor.homework.modules.usermanagement.presentation.uimodel

data class NavigateToSignOutUIModel(
    var showBack: Boolean = false,
    val userName: String? = null,
    val restart: Boolean = false,
    val paymentError: Int? = null
)
