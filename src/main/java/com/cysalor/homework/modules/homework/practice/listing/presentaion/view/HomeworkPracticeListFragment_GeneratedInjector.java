/*
 * Declares the method through which Hilt injects a HomeworkPracticeListFragment's fields.
 */
package com.cysalor.homework.modules.homework.practice.listing.presentaion.view;

public interface HomeworkPracticeListFragment_GeneratedInjector {
  void injectHomeworkPracticeListFragment(HomeworkPracticeListFragment homeworkPracticeListFragment);
}
