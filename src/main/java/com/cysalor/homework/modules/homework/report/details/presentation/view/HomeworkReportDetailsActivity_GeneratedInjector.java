/*
 * Declares the single method through which a component injects a HomeworkReportDetailsActivity.
 */
package com.cysalor.homework.modules.homework.report.details.presentation.view;

public interface HomeworkReportDetailsActivity_GeneratedInjector {
  void injectHomeworkReportDetailsActivity(
      HomeworkReportDetailsActivity homeworkReportDetailsActivity);
}
