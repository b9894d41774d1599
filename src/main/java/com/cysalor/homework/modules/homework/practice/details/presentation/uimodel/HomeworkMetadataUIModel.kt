/*
 * Holds display-ready homework metadata; only answerProgress and the two timer color Ints lack
 * defaults, so every construction must supply those three.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.uimodel

data class HomeworkMetadataUIModel(
    val homeworkId: String = "",
    val title: String = "",
    val showTimer: Boolean = false,
    val timeInSeconds: Long? = null,
    val dueDate: String? = null,
    val answerProgress: Int,
    val timerCounterColor: Int,
    val timerBackgroundColor: Int,
    val aboutToExpireTime: Long? = null,
)
