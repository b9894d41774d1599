/*
 * Builds a HomeNavigationCoordinator from a HomeFlowNavigator and a HomeworkFeaturesNavigator. The
 * constructor and create only store the providers, so nothing is resolved until get() runs. get()
 * resolves the flow navigator first, then the features navigator, and constructs a new coordinator
 * through newInstance on every call.
 */
package com.cysalor.homework.modules.home.presentaion.view.navigation;

import com.cysalor.homework.core.ui.navigation.HomeworkFeaturesNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNavigationCoordinator_Factory implements Factory<HomeNavigationCoordinator> {
  private final Provider<HomeFlowNavigator> navigatorProvider;

  private final Provider<HomeworkFeaturesNavigator> homeworkFeaturesNavigatorProvider;

  public HomeNavigationCoordinator_Factory(Provider<HomeFlowNavigator> navigatorProvider,
      Provider<HomeworkFeaturesNavigator> homeworkFeaturesNavigatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeworkFeaturesNavigatorProvider = homeworkFeaturesNavigatorProvider;
  }

  @Override
  public HomeNavigationCoordinator get() {
    return newInstance(navigatorProvider.get(), homeworkFeaturesNavigatorProvider.get());
  }

  public static HomeNavigationCoordinator_Factory create(
      Provider<HomeFlowNavigator> navigatorProvider,
      Provider<HomeworkFeaturesNavigator> homeworkFeaturesNavigatorProvider) {
    return new HomeNavigationCoordinator_Factory(navigatorProvider, homeworkFeaturesNavigatorProvider);
  }

  public static HomeNavigationCoordinator newInstance(HomeFlowNavigator navigator,
      HomeworkFeaturesNavigator homeworkFeaturesNavigator) {
    // Unlike the module-based factory, this path applies no null check, because a constructor call
    // cannot yield null.
    return new HomeNavigationCoordinator(navigator, homeworkFeaturesNavigator);
  }
}
