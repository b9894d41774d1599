/*
 * Loads one homework question and attaches its rendered page. The question is fetched first, then
 * its HTML and the requested language are turned into a page, which is copied into the entity.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor

import com.cysalor.homework.core.question.domain.entity.param.QuestionPageParam
import com.cysalor.homework.core.question.domain.interactor.question.HomeworkQuestionsPageUseCase
import com.cysalor.homework.modules.homework.practice.details.domian.entity.HomeworkQuestionEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.HomeworkQuestionLoadParam
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import io.reactivex.rxjava3.core.Single
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class LoadQuestionUseCase @Inject constructor(
    private val getQuestionUseCase: GetQuestionUseCase,
    private val homeworkQuestionsPageUseCase: HomeworkQuestionsPageUseCase
) : SingleUseCase<HomeworkQuestionLoadParam, HomeworkQuestionEntity>() {

    override operator fun invoke(params: HomeworkQuestionLoadParam): Single<HomeworkQuestionEntity> {
        // The page request needs the fetched HTML, so it is chained with flatMap; a failure in
        // either step fails the whole Single, and copy keeps every other field of the entity.
        return getQuestionUseCase.invoke(params.questionId)
            .flatMap { data ->
                homeworkQuestionsPageUseCase.invoke(QuestionPageParam(data.question.html, params.language))
                    .map { page -> data.copy(questionPage = page) }
            }
    }
}
