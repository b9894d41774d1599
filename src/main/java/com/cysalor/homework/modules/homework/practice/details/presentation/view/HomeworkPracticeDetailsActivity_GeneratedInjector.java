/*
 * Declares one method that takes a HomeworkPracticeDetailsActivity, so that an implementing
 * component can inject into that activity.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.view;

public interface HomeworkPracticeDetailsActivity_GeneratedInjector {
  void injectHomeworkPracticeDetailsActivity(HomeworkPracticeDetailsActivity homeworkPracticeDetailsActivity);
}
