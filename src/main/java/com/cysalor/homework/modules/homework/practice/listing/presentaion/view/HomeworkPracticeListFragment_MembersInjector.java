/*
 * Fills the navigator field of a HomeworkPracticeListFragment with a NavigationCoordinator for
 * home navigation events taken from a provider. injectMembers resolves the provider once per call
 * and delegates to the static injectNavigator, which writes the field directly.
 */
package com.cysalor.homework.modules.homework.practice.listing.presentaion.view;

import com.cysalor.homework.base.presentation.navigation.NavigationCoordinator;
import com.cysalor.homework.modules.home.presentaion.view.navigation.HomeNavigatorEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkPracticeListFragment_MembersInjector implements MembersInjector<HomeworkPracticeListFragment> {
  private final Provider<NavigationCoordinator<HomeNavigatorEvents>> navigatorProvider;

  public HomeworkPracticeListFragment_MembersInjector(
      Provider<NavigationCoordinator<HomeNavigatorEvents>> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<HomeworkPracticeListFragment> create(
      Provider<NavigationCoordinator<HomeNavigatorEvents>> navigatorProvider) {
    return new HomeworkPracticeListFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(HomeworkPracticeListFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(HomeworkPracticeListFragment instance,
      NavigationCoordinator<HomeNavigatorEvents> navigator) {
    // Direct assignment needs the field to be visible from this package; calling this again
    // replaces the earlier navigator.
    instance.navigator = navigator;
  }
}
