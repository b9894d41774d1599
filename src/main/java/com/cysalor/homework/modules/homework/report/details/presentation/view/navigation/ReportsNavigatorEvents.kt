/*
 * Navigation events the report details screen can raise, holding a video URL.
 */
package com.cysalor.homework.modules.homework.report.details.presentation.view.navigation

sealed class ReportsNavigatorEvents {
    data class OpenVideoScreen(val url: String) : ReportsNavigatorEvents()
}
