/*
 * Mutable payload for one logging event, carrying user, session, device, app and screen or action
 * details; every field is nullable and defaults to null, so callers fill only what they know.
 */
package com.cysalor.homework.core.logging.data.model

data class LoggingRequestData(

    var userId: String?    = null,

    var sessionId: String? = null,

    var clientType: String? = null,

    var deviceBrand: String?  = null,

    var deviceModel: String?    = null,

    var screenName: String? = null,

    var actionName: String? = null,

    var os: String?  = null,

    var osVersion: String?    = null,

    var appVersion: String? = null,

    var metaData: String? = null,

    var appName: String? = null,

    var portalId: String? = null
)
