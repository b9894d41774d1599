/*
 * Maps a logging parameter to its request model, copying the user, screen and action fields as
 * they are.
 */
package com.cysalor.homework.core.logging.data.model.mapper

import com.google.gson.Gson
import com.cysalor.homework.core.logging.data.model.LoggingRequestData
import com.cysalor.homework.core.logging.domain.param.LoggingParam

fun LoggingParam.toModel(): LoggingRequestData {
    // Null metadata stays null; otherwise it becomes a JSON string.
    return LoggingRequestData(userId = userId, screenName = screenName, actionName = actionName, metaData =  metaData?.let {
        Gson().toJson(it, HashMap::class.java)
    })
}
