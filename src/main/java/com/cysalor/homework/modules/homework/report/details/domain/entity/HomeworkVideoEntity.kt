package com.cysalor.homework.modules.homework.report.details.domain.entity

/**
 * A question's video; ReportMapper passes duration, thumbnail and MP4 address in this order.
 */
data class HomeworkVideoEntity(
    val duration: Double,
    val largeThumbnail: String,
    val videoUrl: String
)
