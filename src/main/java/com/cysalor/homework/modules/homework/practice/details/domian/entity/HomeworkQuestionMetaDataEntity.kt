/*
 * Carries a question's status without its content, keyed by identifier.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.entity

data class HomeworkQuestionMetaDataEntity(
    val identifier: String,
    val displayOrder: Int,
    var isAnswered: Boolean? = false,
    var isSelected: Boolean? = false
)
