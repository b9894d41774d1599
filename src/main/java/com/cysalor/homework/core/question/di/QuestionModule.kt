/*
 * Binds QuestionRepo to QuestionRepoImpl built from the graph's Context; with no scope annotation,
 * each injection gets a new instance.
 */
package com.cysalor.homework.core.question.di

import android.content.Context

import com.cysalor.homework.core.question.data.repository.QuestionRepoImpl
import com.cysalor.homework.core.question.domain.repository.QuestionRepo

import dagger.Module
import dagger.Provides

@Module
class QuestionModule  {

    @Provides
    fun provideQuestionRepo(
        context: Context
    ):QuestionRepo{
        return QuestionRepoImpl(context)
    }

}
