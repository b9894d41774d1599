/*
 * Creates MultipleAccountsAdapter instances, each built with a click callback that takes a
 * UserEntity. get() draws the callback from the provider on every call and passes it to
 * newInstance, so each adapter gets whatever callback the provider yields at that moment.
 */
package com.cysalor.homework.modules.home.presentaion.view;

import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultipleAccountsAdapter_Factory implements Factory<MultipleAccountsAdapter> {
  /**
   * The ? super UserEntity bound accepts callbacks typed for UserEntity or any supertype of it,
   * since all of them can take a UserEntity argument.
   */
  private final Provider<Function1<? super UserEntity, Unit>> itemClickedProvider;

  public MultipleAccountsAdapter_Factory(
      Provider<Function1<? super UserEntity, Unit>> itemClickedProvider) {
    this.itemClickedProvider = itemClickedProvider;
  }

  @Override
  public MultipleAccountsAdapter get() {
    return newInstance(itemClickedProvider.get());
  }

  public static MultipleAccountsAdapter_Factory create(
      Provider<Function1<? super UserEntity, Unit>> itemClickedProvider) {
    return new MultipleAccountsAdapter_Factory(itemClickedProvider);
  }

  public static MultipleAccountsAdapter newInstance(
      Function1<? super UserEntity, Unit> itemClicked) {
    return new MultipleAccountsAdapter(itemClicked);
  }
}
