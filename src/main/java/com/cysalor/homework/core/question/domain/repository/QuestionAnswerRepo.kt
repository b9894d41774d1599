package com.cysalor.homework.core.question.domain.repository

import com.cysalor.homework.core.question.domain.entity.QuestionMarkEntity
import com.cysalor.homework.core.question.domain.entity.param.MarkAnswersParam
import io.reactivex.rxjava3.core.Single

interface QuestionAnswerRepo{
    /**
     * Both the Single and the return value itself are nullable, so callers must handle a null
     * result before subscribing.
     */
    fun markingQuestion(mark: MarkAnswersParam, language: String? = null): Single<List<QuestionMarkEntity>>?
}
