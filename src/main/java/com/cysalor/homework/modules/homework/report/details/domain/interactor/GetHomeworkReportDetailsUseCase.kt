/*
 * Builds a homework report by fetching the raw report, turning its HTML into a question page, then
 * merging the page with the report's tallies. The repository call runs first, and its result
 * supplies both the HTML and the language for the page step, so both stages run in sequence inside
 * one Single. An error from either stage fails the whole Single, and no entity is emitted.
 */
package com.cysalor.homework.modules.homework.report.details.domain.interactor

import com.cysalor.homework.core.question.domain.entity.QuestionsPageEntity
import com.cysalor.homework.core.question.domain.entity.param.QuestionPageParam
import com.cysalor.homework.core.question.domain.interactor.question.ReportQuestionsHtmlPageUseCase
import com.cysalor.homework.modules.homework.core.domain.entitiy.param.HomeworkParam
import com.cysalor.homework.modules.homework.report.details.domain.entity.HomeworkReportQuestionEntity
import com.cysalor.homework.modules.homework.report.details.domain.entity.ReportDetailsEntity
import com.cysalor.homework.modules.homework.report.details.domain.repository.ReportDetailsRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetHomeworkReportDetailsUseCase @Inject constructor(
    private val repository: ReportDetailsRepository,
    private val reportQuestionsPage: ReportQuestionsHtmlPageUseCase
) : SingleUseCase<HomeworkParam, ReportDetailsEntity>() {

    override fun invoke(params: HomeworkParam): Single<ReportDetailsEntity> {
        // The page is built with the language stored in the report, not params.language, so the
        // two can differ.
        return repository.getHomeworkReport(params.id, params.language).flatMap { report ->
            reportQuestionsPage(QuestionPageParam(report.html, report.language))
                .map { questionsPage -> QuestionsPageEntity(questionsPage) }
                .map { getAssessmentReportQuestions(report, it) }
        }
    }

    /**
     * Copies the counts and totals unchanged; only userName is renamed to studentName.
     */
    private fun getAssessmentReportQuestions(
        report: HomeworkReportQuestionEntity,
        questionsPage: QuestionsPageEntity
    ): ReportDetailsEntity {
        return ReportDetailsEntity(
            questions = questionsPage,
            questionsCount = report.questionsCount,
            totalAnswered = report.totalAnswered,
            title = report.title,
            totalCorrect = report.totalCorrect,
            totalIncorrect = report.totalIncorrect,
            totalSkipped = report.totalSkipped,
            homeworkId = report.homeworkId,
            studentName = report.userName,
            totalScore = report.totalScore,
            totalMark = report.totalMark
        )
    }
}
