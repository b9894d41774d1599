/*
 * Wraps the module's provideReportsNavigationCoordinator method as a Dagger Factory, so the
 * report-details screen can obtain a NavigationCoordinator for ReportsNavigatorEvents. The factory
 * keeps the module instance and a provider of the features navigator. On get, it fetches a
 * navigator, asks the module to build the coordinator from it, and rejects a null result. The
 * static method lets the same call be made without a factory object.
 */
package com.cysalor.homework.modules.homework.report.details.di;

import com.cysalor.homework.base.presentation.navigation.NavigationCoordinator;
import com.cysalor.homework.core.ui.navigation.HomeworkFeaturesNavigator;
import com.cysalor.homework.modules.homework.report.details.presentation.view.navigation.ReportsNavigatorEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeWorkReportDetailsModule_ProvideReportsNavigationCoordinatorFactory implements Factory<NavigationCoordinator<ReportsNavigatorEvents>> {
  private final HomeWorkReportDetailsModule module;

  private final Provider<HomeworkFeaturesNavigator> homeworkFeaturesNavigatorProvider;

  public HomeWorkReportDetailsModule_ProvideReportsNavigationCoordinatorFactory(
      HomeWorkReportDetailsModule module,
      Provider<HomeworkFeaturesNavigator> homeworkFeaturesNavigatorProvider) {
    this.module = module;
    this.homeworkFeaturesNavigatorProvider = homeworkFeaturesNavigatorProvider;
  }

  @Override
  public NavigationCoordinator<ReportsNavigatorEvents> get() {
    // The navigator is fetched from its provider on every call, and the module method runs again
    // each time, so no coordinator is cached at this level.
    return provideReportsNavigationCoordinator(module, homeworkFeaturesNavigatorProvider.get());
  }

  public static HomeWorkReportDetailsModule_ProvideReportsNavigationCoordinatorFactory create(
      HomeWorkReportDetailsModule module,
      Provider<HomeworkFeaturesNavigator> homeworkFeaturesNavigatorProvider) {
    return new HomeWorkReportDetailsModule_ProvideReportsNavigationCoordinatorFactory(module, homeworkFeaturesNavigatorProvider);
  }

  public static NavigationCoordinator<ReportsNavigatorEvents> provideReportsNavigationCoordinator(
      HomeWorkReportDetailsModule instance,
      HomeworkFeaturesNavigator homeworkFeaturesNavigator) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing coordinator fails here at injection time rather than later during navigation.
    return Preconditions.checkNotNullFromProvides(instance.provideReportsNavigationCoordinator(homeworkFeaturesNavigator));
  }
}
