/*
 * Dagger module that supplies the home flow's navigation coordinator. It takes a HomeFlowNavigator
 * and a HomeworkFeaturesNavigator from the graph and wraps them in a HomeNavigationCoordinator
 * typed as NavigationCoordinator<HomeNavigatorEvents>.
 */
package com.cysalor.homework.modules.home.di

import com.cysalor.homework.base.presentation.navigation.NavigationCoordinator
import com.cysalor.homework.core.ui.navigation.HomeworkFeaturesNavigator
import com.cysalor.homework.modules.home.presentaion.view.navigation.HomeFlowNavigator
import com.cysalor.homework.modules.home.presentaion.view.navigation.HomeNavigationCoordinator
import com.cysalor.homework.modules.home.presentaion.view.navigation.HomeNavigatorEvents
import dagger.Module
import dagger.Provides

@Module
class HomeModule {

    /**
     * Unscoped provider, so Dagger builds a new coordinator for every injection request.
     */
    @Provides
    fun provideHomeNavigationCoordinator(
        navigator: HomeFlowNavigator,
        homeworkFeaturesNavigator: HomeworkFeaturesNavigator
    ): NavigationCoordinator<HomeNavigatorEvents> =
        HomeNavigationCoordinator(navigator, homeworkFeaturesNavigator)
}
