/*
 * Fills three fields of a HomeActivity from three providers: the activity repository, the
 * message-count view model and the home navigation coordinator. injectMembers takes one value from
 * each provider per call and writes them in a fixed order. The repository field goes through
 * PortalsVMActivity_MembersInjector, so that inherited field is set the same way as in other
 * activities of that base type. The static inject methods assign fields directly, so those fields
 * must be non-private and reachable from this package.
 */
package com.cysalor.homework.modules.home.presentaion.view;

import com.cysalor.cloudmessaging.presentation.viewmodel.CMCountViewModel;
import com.cysalor.core.data.CysalorActivityRepo;
import com.cysalor.homework.base.presentation.navigation.NavigationCoordinator;
import com.cysalor.homework.base.presentation.view.PortalsVMActivity_MembersInjector;
import com.cysalor.homework.modules.home.presentaion.view.navigation.HomeNavigatorEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<CysalorActivityRepo> cysalorActivityRepoProvider;

  private final Provider<CMCountViewModel> fcmMessagesCountViewModelProvider;

  private final Provider<NavigationCoordinator<HomeNavigatorEvents>> navigatorProvider;

  public HomeActivity_MembersInjector(
      Provider<CysalorActivityRepo> cysalorActivityRepoProvider,
      Provider<CMCountViewModel> fcmMessagesCountViewModelProvider,
      Provider<NavigationCoordinator<HomeNavigatorEvents>> navigatorProvider) {
    this.cysalorActivityRepoProvider = cysalorActivityRepoProvider;
    this.fcmMessagesCountViewModelProvider = fcmMessagesCountViewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<CysalorActivityRepo> cysalorActivityRepoProvider,
      Provider<CMCountViewModel> fcmMessagesCountViewModelProvider,
      Provider<NavigationCoordinator<HomeNavigatorEvents>> navigatorProvider) {
    return new HomeActivity_MembersInjector(cysalorActivityRepoProvider, fcmMessagesCountViewModelProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The inherited field is set first, before the two fields HomeActivity declares itself.
    PortalsVMActivity_MembersInjector.injectCysalorActivityRepo(instance, cysalorActivityRepoProvider.get());
    injectFcmMessagesCountViewModel(instance, fcmMessagesCountViewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectFcmMessagesCountViewModel(HomeActivity instance,
      CMCountViewModel fcmMessagesCountViewModel) {
    // Plain field write with no null check, so a null argument is stored as is.
    instance.fcmMessagesCountViewModel = fcmMessagesCountViewModel;
  }

  public static void injectNavigator(HomeActivity instance,
      NavigationCoordinator<HomeNavigatorEvents> navigator) {
    instance.navigator = navigator;
  }
}
