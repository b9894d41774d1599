/*
 * Holds the email step's screen state: error, errorBackgroundDrawable and errorTextColor are Int
 * values, and showNextPage defaults to false.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.uimodel

import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserCredentialsEntity

data class EmailStepUIModel(
	val showLoading: Boolean,
	val email: String?,
	val userFirstName: String,
	val error: Int?,
	val errorBackgroundDrawable: Int,
	val errorTextColor: Int,
	val showNextPage: Boolean = false,
	var userCredentialsEntity: UserCredentialsEntity? = null
)
