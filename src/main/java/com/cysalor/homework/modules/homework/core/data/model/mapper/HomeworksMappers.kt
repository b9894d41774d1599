/*
 * Converts a HomeworkResponse into a HomeworkEntity. The start and end strings are parsed into
 * dates, and the status and type text are turned into enum values. Every other field is copied
 * across unchanged.
 */
package com.cysalor.homework.modules.homework.core.data.model.mapper

import com.cysalor.homework.core.extension.parseDate
import com.cysalor.homework.modules.homework.core.data.model.HomeworkResponse
import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkEntity
import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkStatus
import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkType

/**
 * Date-time pattern with no zone offset or fractional seconds, used for both the start and end
 * date fields.
 */
private const val ASSESSMENTS_DATE_PATTERN = "yyyy-MM-dd\'T\'HH:mm:ss"
/**
 * Status and type go through lookups that throw IllegalArgumentException on unknown text, so one
 * unrecognised value aborts the whole conversion.
 */
fun HomeworkResponse.toEntity() = HomeworkEntity(
    id = this.homeworkId,
    status = getHomeworkStatus(homeworkStatus),
    subjectName = subjectName,
    title = homeworkTitle,
    score = score,
    startDate = startDate.parseDate(ASSESSMENTS_DATE_PATTERN),
    endDate = endDate.parseDate(ASSESSMENTS_DATE_PATTERN),
    submittedQuestionCount = submittedQuestionCount,
    homeworkType = getHomeworkType(homeworkType),
    expirationDate = expirationDate,
    remainingDuration = remainingDuration,
    durationMinutes = durationMinutes,
    homeworkQuestionsCount = homeworkQuestionsCount,
    answeredQuestionsCount = answeredQuestionsCount,
    language = language,
    totalMark = totalMark,
    totalStudentScore = totalStudentScore,
)

/**
 * Matching ignores case, so "EXAM" lowercases to "exam" and yields EXAM; any other text throws.
 */
fun getHomeworkType(assessmentType: String): HomeworkType {
    return when (assessmentType.lowercase()) {
        "quiz" -> HomeworkType.QUIZ
        "assessment" -> HomeworkType.Assessment
        "exam" -> HomeworkType.EXAM
        else -> throw IllegalArgumentException("Unsupported Assessment Type $assessmentType")
    }
}

/**
 * The response words differ from the enum names: "PendingMarking" lowercases to "pendingmarking"
 * and maps to PENDING, and "new" maps to NOT_STARTED; unmatched text throws.
 */
fun getHomeworkStatus(status: String): HomeworkStatus {
    return when (status.lowercase()) {
        "new" -> HomeworkStatus.NOT_STARTED
        "open" -> HomeworkStatus.IN_PROGRESS
        "expired" -> HomeworkStatus.EXPIRED
        "closed" -> HomeworkStatus.CLOSED
        "completed" -> HomeworkStatus.COMPLETED
        "pendingmarking" -> HomeworkStatus.PENDING
        else -> throw IllegalArgumentException("this status value is not valid $status")
    }
}
