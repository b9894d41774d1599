/*
 * Hands a CysalorActivityRepo to an existing PortalsVMActivity through Dagger's MembersInjector
 * contract. The provider given at construction is kept, and each injectMembers call asks it for a
 * repo and passes that to the static helper, which writes it into the activity's
 * cysalorActivityRepo field. Injection happens after the activity is built, so the field is unset
 * until then.
 */
package com.cysalor.homework.base.presentation.view;

import androidx.viewbinding.ViewBinding;

import com.cysalor.core.data.CysalorActivityRepo;
import com.cysalor.rx.base.presentation.StateViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortalsVMActivity_MembersInjector<T extends ViewBinding, UIIntent, UIState, UIModel, VM extends StateViewModel<UIIntent, UIState, UIModel>> implements MembersInjector<PortalsVMActivity<T, UIIntent, UIState, UIModel, VM>> {
  /**
   * Queried once per injectMembers call, so whether activities share one repo depends on how this
   * provider is scoped.
   */
  private final Provider<CysalorActivityRepo> cysalorActivityRepoProvider;

  public PortalsVMActivity_MembersInjector(Provider<CysalorActivityRepo> cysalorActivityRepoProvider) {
    this.cysalorActivityRepoProvider = cysalorActivityRepoProvider;
  }

  public static <T extends ViewBinding, UIIntent, UIState, UIModel, VM extends StateViewModel<UIIntent, UIState, UIModel>> MembersInjector<PortalsVMActivity<T, UIIntent, UIState, UIModel, VM>> create(
      Provider<CysalorActivityRepo> cysalorActivityRepoProvider) {
    return new PortalsVMActivity_MembersInjector<T, UIIntent, UIState, UIModel, VM>(cysalorActivityRepoProvider);
  }

  @Override
  public void injectMembers(PortalsVMActivity<T, UIIntent, UIState, UIModel, VM> instance) {
    injectCysalorActivityRepo(instance, cysalorActivityRepoProvider.get());
  }

  /**
   * Static so the field can be set from just an activity and a ready repo, without an injector
   * instance; it assigns the field directly, so that field must not be private.
   */
  public static <T extends ViewBinding, UIIntent, UIState, UIModel, VM extends StateViewModel<UIIntent, UIState, UIModel>> void injectCysalorActivityRepo(
      PortalsVMActivity<T, UIIntent, UIState, UIModel, VM> instance, CysalorActivityRepo cysalorActivityRepo) {
    instance.cysalorActivityRepo = cysalorActivityRepo;
  }
}
