/*
 * Converts the data-layer report and video models into their domain entities so that the
 * repository can return domain types. Each converter passes its values to the entity constructor
 * by position.
 */
package com.cysalor.homework.modules.homework.report.details.data.model.mapper

import com.cysalor.homework.modules.homework.report.details.data.model.HomeworkReportDetailsData
import com.cysalor.homework.modules.homework.report.details.data.model.HomeworkVideoData
import com.cysalor.homework.modules.homework.report.details.domain.entity.HomeworkReportQuestionEntity
import com.cysalor.homework.modules.homework.report.details.domain.entity.HomeworkVideoEntity

/**
 * Arguments are positional, so their order here must match the order of the
 * HomeworkReportQuestionEntity constructor parameters. Moving or adding a field on either side
 * without changing this list can silently shift values between parameters of the same type.
 */
internal fun HomeworkReportDetailsData.toEntity(): HomeworkReportQuestionEntity {
    return HomeworkReportQuestionEntity(
        userName,
        homeworkId,
        homeworkTitle,
        language,

        questionsCount,
        totalAnswered,
        correctCount,
        pendingMarkingCount,
        incorrectCount,
        unansweredCount,
        totalMark,
        totalScore,

        html,
        script,
        styles,
        scriptVersion,
        stylesVersion
    )
}

/**
 * Passes the duration, thumbnail and MP4 values positionally, in the entity's constructor order.
 */
internal fun HomeworkVideoData.toEntity(): HomeworkVideoEntity {
    return HomeworkVideoEntity(
        duration, largeThumbnail, MP4Video
    )
}
