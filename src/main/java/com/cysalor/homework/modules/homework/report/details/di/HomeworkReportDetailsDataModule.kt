/*
 * Binds the report repository interface to its implementation in the activity-retained component,
 * so the binding outlives configuration changes of the activity.
 */
package com.cysalor.homework.modules.homework.report.details.di

import com.cysalor.homework.modules.homework.report.details.data.repository.ReportDetailsRepositoryImpl
import com.cysalor.homework.modules.homework.report.details.domain.repository.ReportDetailsRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class HomeworkReportDetailsDataModule {
    /**
     * One repository per retained activity, shared by the report and the video use cases.
     */
    @Binds
    @ActivityRetainedScoped
    internal abstract fun provideAssessmentReportDetailsRepoImpl(impl: ReportDetailsRepositoryImpl): ReportDetailsRepository
}
