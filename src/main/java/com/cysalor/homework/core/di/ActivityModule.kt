/*
 * Hilt module for the activity component that supplies a HomeworkFeaturesNavigator by building a
 * HomeworkFeaturesNavigatorImpl from the injected Context; the provider is unscoped, so each
 * injection point gets a new instance.
 */
package com.cysalor.homework.core.di

import android.content.Context
import com.cysalor.homework.core.ui.navigation.HomeworkFeaturesNavigator
import com.cysalor.homework.core.ui.navigation.HomeworkFeaturesNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class ActivityModule {

    @Provides
    fun provideHomeworkFeaturesNavigator(
        context: Context
    ): HomeworkFeaturesNavigator {
        return HomeworkFeaturesNavigatorImpl(context)
    }

}
