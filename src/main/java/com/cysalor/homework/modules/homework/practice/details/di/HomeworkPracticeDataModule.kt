/*
 * Tells Hilt which implementations satisfy the practice repository and question answer repository
 * interfaces in the activity-retained component.
 */
package com.cysalor.homework.modules.homework.practice.details.di

import com.cysalor.homework.core.question.data.repository.QuestionAnswerRepoImpl
import com.cysalor.homework.core.question.domain.repository.QuestionAnswerRepo
import com.cysalor.homework.modules.homework.practice.details.data.repository.HomeworkPracticeRepositoryImpl
import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class HomeworkPracticeDataModule {

    /**
     * Scoped, so one repository instance is shared within an activity-retained component and
     * survives configuration changes.
     */
    @Binds
    @ActivityRetainedScoped
    internal abstract fun provideHomeworkDetailsRepoImpl(repositoryImpl: HomeworkPracticeRepositoryImpl): HomeworkPracticeRepository

    /**
     * This binding has no scope, so any reuse depends on how QuestionAnswerRepoImpl itself is
     * declared.
     */
    @Binds
    abstract fun provideQuestionAnswerRepo(repository: QuestionAnswerRepoImpl): QuestionAnswerRepo

}
