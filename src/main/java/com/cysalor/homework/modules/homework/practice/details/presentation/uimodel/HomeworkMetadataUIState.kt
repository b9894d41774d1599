/*
 * Holds homework metadata as raw values such as Date objects, minutes and a progress Int; every
 * field has a default, so a no-argument instance is valid.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.uimodel

import java.util.Date

data class HomeworkMetadataUIState(
    val homeworkId: String = "",
    val isQuiz: Boolean = false,
    val title: String = "",
    val dueDate: Date? = null,
    val expirationDate: Date? = null,
    val remainingDuration: String? = null,
    val answerProgress: Int = 0,
    val isAboutToExpire: Boolean = false,
    val durationMinutes: Int? = null,
    val isEditMode: Boolean = false
)
