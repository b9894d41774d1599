/*
 * Gson model of one homework entry from the server. Each property is filled from the JSON key
 * named in its SerializedName. Dates stay raw strings, and type and status stay plain text.
 */
package com.cysalor.homework.modules.homework.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only remainingDuration and durationMinutes are declared nullable. Gson sets fields reflectively,
 * so a missing key can still leave a non-null field null.
 */
data class HomeworkResponse(
    @SerializedName("homeworkId")
    val homeworkId: Long,
    @SerializedName("subjectName")
    val subjectName: String,
    @SerializedName("homeworkTitle")
    val homeworkTitle: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("remainingDuration")
    val remainingDuration: String?,
    @SerializedName("durationMinutes")
    val durationMinutes: Long?,
    @SerializedName("expirationDate")
    val expirationDate: String,
    @SerializedName("submittedQuestionCount")
    val submittedQuestionCount: Int,
    @SerializedName("homeworkType")
    val homeworkType: String,
    @SerializedName("homeworkStatus")
    val homeworkStatus: String,
    @SerializedName("score")
    val score: Float,
    @SerializedName("homeworkQuestionsCount")
    val homeworkQuestionsCount: Int,
    @SerializedName("answeredQuestionsCount")
    val answeredQuestionsCount: Int,
    @SerializedName("language")
    val language: String,
    @SerializedName("totalMark")
    val totalMark: Float,
    @SerializedName("totalStudentScore")
    val totalStudentScore: Float
)
