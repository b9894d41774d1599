/*
 * Builds the homework questions HTML page from the param's questions and language, and returns
 * that HTML string as a Single.
 */
package com.cysalor.homework.core.question.domain.interactor.question

import com.cysalor.homework.core.question.domain.entity.param.QuestionPageParam
import com.cysalor.homework.core.question.questionbuilding.questionspage.HomeworkQuestionsHtmlPage
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class HomeworkQuestionsPageUseCase @Inject constructor(
    private val homeworkQuestionsPage: HomeworkQuestionsHtmlPage
) : SingleUseCase<QuestionPageParam, String>() {

    /**
     * Single.just runs createPage as soon as invoke is called, on the caller's thread, so an
     * exception it throws leaves invoke directly and does not arrive through onError.
     */
    override fun invoke(params: QuestionPageParam): Single<String> =
        Single.just(homeworkQuestionsPage.createPage(params.questions, params.language))

}
