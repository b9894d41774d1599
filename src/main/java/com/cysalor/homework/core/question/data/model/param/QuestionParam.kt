package com.cysalor.homework.core.question.data.model.param

/**
 * Identifies one question by object id and instance number, with optional display order.
 */
data class QuestionParam(
    val instanceNumber: Int,
    val objectId: Long,
    val displayOrder: Int? = null
)
