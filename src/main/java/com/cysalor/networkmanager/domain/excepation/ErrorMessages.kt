package com.cysalor.networkmanager.domain.excepation

import androidx.annotation.StringRes
import com.cysalor.networkmanager.R

/**
 * The message to show for a domain error: no connection for an undelivered request, a generic
 * one for everything else.
 */
@StringRes
fun Throwable.getDefaultErrorMessages(): Int = when (this) {
    is NotDeliveredRequest -> R.string.network_error_no_connection
    else -> R.string.network_error_unexpected
}

/**
 * The same messages on one line, for snack bars and banners.
 */
@StringRes
fun Throwable.getDefaultErrorMessagesNoBreak(): Int = when (this) {
    is NotDeliveredRequest -> R.string.network_error_no_connection_no_break
    else -> R.string.network_error_unexpected_no_break
}
