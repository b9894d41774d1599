/*
 * Supplies the NavigationCoordinator for HomeNavigatorEvents by handing a HomeFlowNavigator and a
 * HomeworkFeaturesNavigator, each taken from its provider, to
 * HomeModule.provideHomeNavigationCoordinator. The factory keeps the module instance and both
 * providers. Each get() call asks both providers again, so any reuse of instances depends on those
 * providers. The static helper lets callers that already hold both navigators skip the providers
 * and still get the null check.
 */
package com.cysalor.homework.modules.home.di;

import com.cysalor.homework.base.presentation.navigation.NavigationCoordinator;
import com.cysalor.homework.core.ui.navigation.HomeworkFeaturesNavigator;
import com.cysalor.homework.modules.home.presentaion.view.navigation.HomeFlowNavigator;
import com.cysalor.homework.modules.home.presentaion.view.navigation.HomeNavigatorEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeNavigationCoordinatorFactory implements Factory<NavigationCoordinator<HomeNavigatorEvents>> {
  /**
   * Module instance whose provideHomeNavigationCoordinator builds the coordinator; kept so get()
   * can call it as an instance method.
   */
  private final HomeModule module;

  private final Provider<HomeFlowNavigator> navigatorProvider;

  private final Provider<HomeworkFeaturesNavigator> homeworkFeaturesNavigatorProvider;

  public HomeModule_ProvideHomeNavigationCoordinatorFactory(HomeModule module,
      Provider<HomeFlowNavigator> navigatorProvider,
      Provider<HomeworkFeaturesNavigator> homeworkFeaturesNavigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.homeworkFeaturesNavigatorProvider = homeworkFeaturesNavigatorProvider;
  }

  @Override
  public NavigationCoordinator<HomeNavigatorEvents> get() {
    // The flow navigator is resolved before the features navigator, and nothing is cached here
    // between calls.
    return provideHomeNavigationCoordinator(module, navigatorProvider.get(), homeworkFeaturesNavigatorProvider.get());
  }

  public static HomeModule_ProvideHomeNavigationCoordinatorFactory create(HomeModule module,
      Provider<HomeFlowNavigator> navigatorProvider,
      Provider<HomeworkFeaturesNavigator> homeworkFeaturesNavigatorProvider) {
    return new HomeModule_ProvideHomeNavigationCoordinatorFactory(module, navigatorProvider, homeworkFeaturesNavigatorProvider);
  }

  public static NavigationCoordinator<HomeNavigatorEvents> provideHomeNavigationCoordinator(
      HomeModule instance, HomeFlowNavigator navigator,
      HomeworkFeaturesNavigator homeworkFeaturesNavigator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null coordinator fails at injection rather than later in the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeNavigationCoordinator(navigator, homeworkFeaturesNavigator));
  }
}
