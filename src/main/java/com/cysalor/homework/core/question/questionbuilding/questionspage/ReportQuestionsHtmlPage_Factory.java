/*
 * Supplies ReportQuestionsHtmlPage objects for Dagger. Having no dependencies, it shares one
 * factory through a holder class, yet get builds a new page on every call.
 */
package com.cysalor.homework.core.question.questionbuilding.questionspage;

import dagger.internal.Factory;

public final class ReportQuestionsHtmlPage_Factory
  implements Factory<ReportQuestionsHtmlPage> {

  private static final class InstanceHolder {
    private static final ReportQuestionsHtmlPage_Factory INSTANCE = new ReportQuestionsHtmlPage_Factory();
  }

  public ReportQuestionsHtmlPage_Factory() {}

  @Override
  public ReportQuestionsHtmlPage get() {
    return newInstance();
  }

  public static ReportQuestionsHtmlPage_Factory create() {
    // create returns the holder's single instance, though the public constructor still allows
    // separate factories to be made.
    return InstanceHolder.INSTANCE;
  }

  public static ReportQuestionsHtmlPage newInstance() {
    return new ReportQuestionsHtmlPage();
  }
}
