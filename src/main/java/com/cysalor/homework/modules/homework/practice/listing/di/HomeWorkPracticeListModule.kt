/*
 * Hilt module that binds HomeworkPracticeListRepositoryImpl to the HomeworkPracticeListRepository
 * interface within the activity-retained component.
 */
package com.cysalor.homework.modules.homework.practice.listing.di

import com.cysalor.homework.modules.homework.practice.listing.data.repository.HomeworkPracticeListRepositoryImpl
import com.cysalor.homework.modules.homework.practice.listing.domain.repository.HomeworkPracticeListRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class HomeWorkPracticeListModule {
    @Binds
    abstract fun bindsHomeWorkRepository(implList: HomeworkPracticeListRepositoryImpl): HomeworkPracticeListRepository
}
