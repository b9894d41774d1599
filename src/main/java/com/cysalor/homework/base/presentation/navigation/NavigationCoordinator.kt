package com.cysalor.homework.base.presentation.navigation

/**
 * Takes a screen's navigation events; onStart hands it what it navigates with (for the home flow,
 * the NavController) before the first event.
 */
interface NavigationCoordinator<T> {
    fun onStart(param: Any?)
    /**
     * Call only after onStart; before it there is nothing to navigate with.
     */
    fun onEvent(event: T)
}
