/*
 * Wraps exactly one HomeworkDetailsData under a single homework field.
 */
package com.cysalor.homework.modules.homework.practice.details.data.model

data class HomeworkDetailsResponse(
    val homework: HomeworkDetailsData
)
