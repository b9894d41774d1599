/*
 * Declares a repository contract that marks a MarkAnswersParam and emits one list of
 * QuestionMarkEntity results, with an optional language.
 */
package com.cysalor.homework.core.question.domain.repository

import com.cysalor.homework.core.question.domain.entity.QuestionMarkEntity
import com.cysalor.homework.core.question.domain.entity.param.MarkAnswersParam
import io.reactivex.rxjava3.core.Single

interface QuestionAnswerRepo{
    fun markingQuestion(mark: MarkAnswersParam, language: String? = null): Single<List<QuestionMarkEntity>>
}
