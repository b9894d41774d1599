/*
 * Gson model of one page of homework entries, read from key homework, with paging counts.
 */
package com.cysalor.homework.modules.homework.core.data.model

import com.google.gson.annotations.SerializedName

data class HomeworksResponse(
    @SerializedName("homework")
    val homeworks: List<HomeworkResponse>,
    val pageNumber: Int,
    val pageSize: Int,
    val totalCount: Int
)
