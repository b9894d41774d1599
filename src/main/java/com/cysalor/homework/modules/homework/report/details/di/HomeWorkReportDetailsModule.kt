/*
 * Gives the activity component a binding for the report screen's navigation coordinator, built
 * around the injected HomeworkFeaturesNavigator.
 */
package com.cysalor.homework.modules.homework.report.details.di

import com.cysalor.homework.base.presentation.navigation.NavigationCoordinator
import com.cysalor.homework.core.ui.navigation.HomeworkFeaturesNavigator
import com.cysalor.homework.modules.homework.report.details.presentation.view.navigation.ReportsNavigationCoordinator
import com.cysalor.homework.modules.homework.report.details.presentation.view.navigation.ReportsNavigatorEvents

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

/**
 * The report screen's navigator: one per activity, sending the video to the player.
 */
@Module
@InstallIn(ActivityComponent::class)
class HomeWorkReportDetailsModule {

    /**
     * The binding's type is NavigationCoordinator<ReportsNavigatorEvents>, so injection points
     * must ask for that interface. The activity scope makes every such request within one activity
     * return the same coordinator.
     */
    @Provides
    @ActivityScoped
    fun provideReportsNavigationCoordinator(
        homeworkFeaturesNavigator: HomeworkFeaturesNavigator
    ): NavigationCoordinator<ReportsNavigatorEvents> =
        ReportsNavigationCoordinator(homeworkFeaturesNavigator)
}
