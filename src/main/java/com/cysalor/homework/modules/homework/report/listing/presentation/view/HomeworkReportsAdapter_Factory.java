/*
 * Builds HomeworkReportsAdapter instances for Dagger from three providers: a callback taking a
 * HomeworkReportItemUIModel, a callback taking a Long, and an Integer cell width. The constructor
 * and create only store the providers. Each get pulls one value from every provider and hands the
 * values to newInstance, which can also be called directly when the values are already at hand.
 */
package com.cysalor.homework.modules.homework.report.listing.presentation.view;

import com.cysalor.homework.modules.homework.report.listing.presentation.uimodel.HomeworkReportItemUIModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeworkReportsAdapter_Factory implements Factory<HomeworkReportsAdapter> {
  private final Provider<Function1<? super HomeworkReportItemUIModel, Unit>> itemActionClickedProvider;

  private final Provider<Function1<? super Long, Unit>> itemHeaderClickedProvider;

  private final Provider<Integer> cellWidthProvider;

  public HomeworkReportsAdapter_Factory(
      Provider<Function1<? super HomeworkReportItemUIModel, Unit>> itemActionClickedProvider,
      Provider<Function1<? super Long, Unit>> itemHeaderClickedProvider,
      Provider<Integer> cellWidthProvider) {
    this.itemActionClickedProvider = itemActionClickedProvider;
    this.itemHeaderClickedProvider = itemHeaderClickedProvider;
    this.cellWidthProvider = cellWidthProvider;
  }

  @Override
  public HomeworkReportsAdapter get() {
    // The Integer from cellWidthProvider is unboxed into newInstance's int parameter, so a null
    // width throws NullPointerException here. Every call asks all three providers again and builds
    // a new adapter.
    return newInstance(itemActionClickedProvider.get(), itemHeaderClickedProvider.get(), cellWidthProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched until get runs.
   */
  public static HomeworkReportsAdapter_Factory create(
      Provider<Function1<? super HomeworkReportItemUIModel, Unit>> itemActionClickedProvider,
      Provider<Function1<? super Long, Unit>> itemHeaderClickedProvider,
      Provider<Integer> cellWidthProvider) {
    return new HomeworkReportsAdapter_Factory(itemActionClickedProvider, itemHeaderClickedProvider, cellWidthProvider);
  }

  public static HomeworkReportsAdapter newInstance(
      Function1<? super HomeworkReportItemUIModel, Unit> itemActionClicked,
      Function1<? super Long, Unit> itemHeaderClicked, int cellWidth) {
    return new HomeworkReportsAdapter(itemActionClicked, itemHeaderClicked, cellWidth);
  }
}
