/*
 * Pairs an optional video with a total count; Data may be null.
 */
package com.cysalor.homework.modules.homework.report.details.data.model

data class HomeworkVideoResponse(
    val Data: HomeworkVideoData?,
    val TotalCount: Int
)
