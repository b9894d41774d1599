/*
 * Bundles the answers and identifiers needed to mark one question instance, together with the
 * action taken and the kind of item; language stays null unless given.
 */
package com.cysalor.homework.core.question.domain.entity.param

import com.cysalor.homework.core.question.domain.entity.PartAnswer
import com.cysalor.homework.core.question.domain.entity.enums.ActionsType
import com.cysalor.homework.core.question.domain.entity.enums.MarkingItemType

data class MarkAnswersParam(
    val answers: List<PartAnswer>,
    val questionId: Long,
    val questionMappedId: Long,
    val instanceNumber: Int,
    val itemId: String,
    val action: ActionsType,
    val markingItemType: MarkingItemType,
    val language: String? = null
)
