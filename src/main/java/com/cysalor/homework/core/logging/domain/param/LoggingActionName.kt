/*
 * Action labels for LoggingParam.actionName; ACTION_OPEN is that field's default.
 */
package com.cysalor.homework.core.logging.domain.param

object LoggingActionName {
    const val ACTION_OPEN = "Open"
    const val ACTION_SAVE = "Save"
}
