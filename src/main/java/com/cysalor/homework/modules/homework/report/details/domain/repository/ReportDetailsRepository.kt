/*
 * Declares how report details are loaded: a report by id and content language, and a question's
 * video. Each arrives as a Single.
 */
package com.cysalor.homework.modules.homework.report.details.domain.repository

import com.cysalor.homework.modules.homework.report.details.domain.entity.HomeworkReportQuestionEntity
import com.cysalor.homework.modules.homework.report.details.domain.entity.HomeworkVideoEntity
import com.cysalor.homework.modules.homework.report.details.domain.entity.params.QuestionVideoParam
import io.reactivex.rxjava3.core.Single

interface ReportDetailsRepository {
    /**
     * The Single emits one report entity, or fails with an error.
     */
    fun getHomeworkReport(reportId: Long, contentLanguage: String): Single<HomeworkReportQuestionEntity>
    fun getVideo(param: QuestionVideoParam): Single<HomeworkVideoEntity>
}
