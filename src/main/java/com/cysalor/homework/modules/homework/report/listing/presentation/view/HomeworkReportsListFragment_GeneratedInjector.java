/*
 * Declares the hook a component calls to inject the dependencies of a HomeworkReportsListFragment.
 */
package com.cysalor.homework.modules.homework.report.listing.presentation.view;

public interface HomeworkReportsListFragment_GeneratedInjector {
  void injectHomeworkReportsListFragment(HomeworkReportsListFragment homeworkReportsListFragment);
}
