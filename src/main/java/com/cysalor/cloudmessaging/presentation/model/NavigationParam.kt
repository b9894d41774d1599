package com.cysalor.cloudmessaging.presentation.model

/**
 * Where a tapped notification leads: the screen name and the item id from its payload.
 */
data class NavigationParam(
    val screen: String,
    val id: String?
)
