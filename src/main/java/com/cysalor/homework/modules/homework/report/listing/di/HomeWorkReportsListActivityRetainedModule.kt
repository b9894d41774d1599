/*
 * Tells Hilt, inside the activity-retained component, to supply HomeworkReportsListRepositoryImpl
 * wherever HomeworkReportsListRepository is injected, such as by GetClosedHomeworksUseCase.
 */
package com.cysalor.homework.modules.homework.report.listing.di

import com.cysalor.homework.modules.homework.report.listing.data.repository.HomeworkReportsListRepositoryImpl
import com.cysalor.homework.modules.homework.report.listing.domain.repository.HomeworkReportsListRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class HomeWorkReportsListActivityRetainedModule {
    @Binds
    abstract fun bindsHomeworkReportsRepository(implList: HomeworkReportsListRepositoryImpl): HomeworkReportsListRepository
}
