package com.cysalor.homework.modules.homework.core.presentation.uimodel.mapper

import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkEntity
import com.cysalor.homework.modules.homework.core.presentation.uimodel.HomeworkItemUIState

/**
 * Copies each field one to one; the content language is the homework's own language. Each entity
 * gives a new HomeworkItemUIState, and the entity itself is not changed.
 */
fun HomeworkEntity.toUIState() = HomeworkItemUIState(
    id = this.id,
    status = this.status,
    subjectName = this.subjectName,
    title = this.title,
    language = this.language,
    score = this.score,
    startDate = this.startDate,
    endDate = this.endDate,
    submittedQuestionCount = this.submittedQuestionCount,
    homeworkType = this.homeworkType,
    expirationDate = this.expirationDate,
    remainingDuration = this.remainingDuration,
    durationMinutes = this.durationMinutes,
    homeworkQuestionsCount = this.homeworkQuestionsCount,
    answeredQuestionsCount = this.answeredQuestionsCount,
    contentLanguage = this.language,
    totalMark = this.totalMark,
    totalStudentScore = this.totalStudentScore
)
