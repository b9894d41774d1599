/*
 * Carries the analytics event name down to the Firebase call.
 */
package com.cysalor.usermanagement.modules.logging.domain.param

data class LoggingParam(
    var loggingEvent: String
)
