/*
 * Fills the injectable fields of an existing HomeworkReportDetailsActivity instead of constructing
 * one. The fields are the activity repository inherited from its base class and the screen's own
 * navigation coordinator. injectMembers reads each provider once and writes the values into the
 * given activity.
 */
package com.cysalor.homework.modules.homework.report.details.presentation.view;

import com.cysalor.core.data.CysalorActivityRepo;
import com.cysalor.homework.base.presentation.navigation.NavigationCoordinator;
import com.cysalor.homework.base.presentation.view.PortalsVMActivity_MembersInjector;
import com.cysalor.homework.modules.homework.report.details.presentation.view.navigation.ReportsNavigatorEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkReportDetailsActivity_MembersInjector implements MembersInjector<HomeworkReportDetailsActivity> {
  private final Provider<CysalorActivityRepo> cysalorActivityRepoProvider;

  private final Provider<NavigationCoordinator<ReportsNavigatorEvents>> navigatorProvider;

  public HomeworkReportDetailsActivity_MembersInjector(
      Provider<CysalorActivityRepo> cysalorActivityRepoProvider,
      Provider<NavigationCoordinator<ReportsNavigatorEvents>> navigatorProvider) {
    this.cysalorActivityRepoProvider = cysalorActivityRepoProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<HomeworkReportDetailsActivity> create(
      Provider<CysalorActivityRepo> cysalorActivityRepoProvider,
      Provider<NavigationCoordinator<ReportsNavigatorEvents>> navigatorProvider) {
    return new HomeworkReportDetailsActivity_MembersInjector(cysalorActivityRepoProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(HomeworkReportDetailsActivity instance) {
    // The inherited field is set through the base class's own injector before the subclass field,
    // so the superclass members are filled first.
    PortalsVMActivity_MembersInjector.injectCysalorActivityRepo(instance, cysalorActivityRepoProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(HomeworkReportDetailsActivity instance,
      NavigationCoordinator<ReportsNavigatorEvents> navigator) {
    // This is a direct field write, so navigator must stay non-private and visible from this
    // package.
    instance.navigator = navigator;
  }
}
