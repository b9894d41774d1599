/*
 * Fills the navigator field of HomeworkReportsListFragment with a NavigationCoordinator for
 * HomeNavigatorEvents. injectMembers fetches one coordinator from the provider and passes it to
 * the static injectNavigator, which writes the field.
 */
package com.cysalor.homework.modules.homework.report.listing.presentation.view;

import com.cysalor.homework.base.presentation.navigation.NavigationCoordinator;
import com.cysalor.homework.modules.home.presentaion.view.navigation.HomeNavigatorEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkReportsListFragment_MembersInjector implements MembersInjector<HomeworkReportsListFragment> {
  private final Provider<NavigationCoordinator<HomeNavigatorEvents>> navigatorProvider;

  public HomeworkReportsListFragment_MembersInjector(
      Provider<NavigationCoordinator<HomeNavigatorEvents>> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<HomeworkReportsListFragment> create(
      Provider<NavigationCoordinator<HomeNavigatorEvents>> navigatorProvider) {
    return new HomeworkReportsListFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(HomeworkReportsListFragment instance) {
    // The provider is asked again on each injection, so injecting the same fragment twice
    // overwrites the earlier coordinator.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(HomeworkReportsListFragment instance,
      NavigationCoordinator<HomeNavigatorEvents> navigator) {
    // The field is assigned directly, so navigator must stay non-private and reachable from this
    // package, or this line stops compiling.
    instance.navigator = navigator;
  }
}
