/*
 * Produces HomeworkPracticeListAdapter instances from two click callbacks and a cell width, each
 * obtained from a Dagger provider. One callback takes the item's UI model and the other takes a
 * Long for header clicks, while the width comes from an Integer provider and is unboxed to int.
 */
package com.cysalor.homework.modules.homework.practice.listing.presentaion.view;

import com.cysalor.homework.modules.homework.practice.listing.presentaion.uimodel.HomeworkPracticeItemUIModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeworkPracticeListAdapter_Factory implements Factory<HomeworkPracticeListAdapter> {
  private final Provider<Function1<? super HomeworkPracticeItemUIModel, Unit>> itemActionClickedProvider;

  private final Provider<Function1<? super Long, Unit>> itemHeaderClickedProvider;

  private final Provider<Integer> cellWidthProvider;

  public HomeworkPracticeListAdapter_Factory(
      Provider<Function1<? super HomeworkPracticeItemUIModel, Unit>> itemActionClickedProvider,
      Provider<Function1<? super Long, Unit>> itemHeaderClickedProvider,
      Provider<Integer> cellWidthProvider) {
    this.itemActionClickedProvider = itemActionClickedProvider;
    this.itemHeaderClickedProvider = itemHeaderClickedProvider;
    this.cellWidthProvider = cellWidthProvider;
  }

  @Override
  public HomeworkPracticeListAdapter get() {
    // cellWidthProvider.get() returns an Integer that is auto-unboxed for newInstance's int
    // parameter, so a provider yielding null throws NullPointerException here.
    return newInstance(itemActionClickedProvider.get(), itemHeaderClickedProvider.get(), cellWidthProvider.get());
  }

  public static HomeworkPracticeListAdapter_Factory create(
      Provider<Function1<? super HomeworkPracticeItemUIModel, Unit>> itemActionClickedProvider,
      Provider<Function1<? super Long, Unit>> itemHeaderClickedProvider,
      Provider<Integer> cellWidthProvider) {
    return new HomeworkPracticeListAdapter_Factory(itemActionClickedProvider, itemHeaderClickedProvider, cellWidthProvider);
  }

  public static HomeworkPracticeListAdapter newInstance(
      Function1<? super HomeworkPracticeItemUIModel, Unit> itemActionClicked,
      Function1<? super Long, Unit> itemHeaderClicked, int cellWidth) {
    // Arguments go to the adapter constructor unchanged; a width of 0 or below is not checked
    // here.
    return new HomeworkPracticeListAdapter(itemActionClicked, itemHeaderClicked, cellWidth);
  }
}
