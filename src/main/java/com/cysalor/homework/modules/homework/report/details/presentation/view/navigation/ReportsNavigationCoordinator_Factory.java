/*
 * Builds ReportsNavigationCoordinator objects for Dagger from a single HomeworkFeaturesNavigator
 * dependency. The provider is stored at construction and read only when get() runs, so each get()
 * asks the provider again and constructs a fresh coordinator; create() and newInstance() let
 * callers build the factory or the coordinator directly without going through get().
 */
package com.cysalor.homework.modules.homework.report.details.presentation.view.navigation;

import com.cysalor.homework.core.ui.navigation.HomeworkFeaturesNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsNavigationCoordinator_Factory implements Factory<ReportsNavigationCoordinator> {
  private final Provider<HomeworkFeaturesNavigator> homeworkFeaturesNavigatorProvider;

  public ReportsNavigationCoordinator_Factory(
      Provider<HomeworkFeaturesNavigator> homeworkFeaturesNavigatorProvider) {
    this.homeworkFeaturesNavigatorProvider = homeworkFeaturesNavigatorProvider;
  }

  @Override
  public ReportsNavigationCoordinator get() {
    return newInstance(homeworkFeaturesNavigatorProvider.get());
  }

  public static ReportsNavigationCoordinator_Factory create(
      Provider<HomeworkFeaturesNavigator> homeworkFeaturesNavigatorProvider) {
    return new ReportsNavigationCoordinator_Factory(homeworkFeaturesNavigatorProvider);
  }

  public static ReportsNavigationCoordinator newInstance(
      HomeworkFeaturesNavigator homeworkFeaturesNavigator) {
    return new ReportsNavigationCoordinator(homeworkFeaturesNavigator);
  }
}
