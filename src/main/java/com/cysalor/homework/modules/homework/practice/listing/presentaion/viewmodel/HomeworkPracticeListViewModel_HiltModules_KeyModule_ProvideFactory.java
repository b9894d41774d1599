/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, returning one shared factory instance
 * created lazily through a holder class.
 */
package com.cysalor.homework.modules.homework.practice.listing.presentaion.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeworkPracticeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeworkPracticeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, because the binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(HomeworkPracticeListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeworkPracticeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeworkPracticeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
