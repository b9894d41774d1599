/*
 * Mutable logging payload; only loggingEvent is required, and actionName defaults to ACTION_OPEN.
 */
package com.cysalor.homework.core.logging.domain.param

data class LoggingParam(
    var screenName: String? = null,
    var actionName: String = LoggingActionName.ACTION_OPEN,
    var userId: String? = null,
    var metaData: HashMap<String, Any>? = null,
    var loggingEvent: String
)
