/*
 * Supplies HomeworkQuestionsHtmlPage objects for Dagger without dependencies. One shared factory
 * is kept in a lazily loaded holder class, while each get still returns a new page.
 */
package com.cysalor.homework.core.question.questionbuilding.questionspage;

import dagger.internal.Factory;

public final class HomeworkQuestionsHtmlPage_Factory
  implements Factory<HomeworkQuestionsHtmlPage> {

  /**
   * This class loads only when create first reads INSTANCE. Class initialisation runs once, so
   * every create call returns the same factory without locking.
   */
  private static final class InstanceHolder {
    private static final HomeworkQuestionsHtmlPage_Factory INSTANCE = new HomeworkQuestionsHtmlPage_Factory();
  }

  public HomeworkQuestionsHtmlPage_Factory() {}

  @Override
  public HomeworkQuestionsHtmlPage get() {
    return newInstance();
  }

  public static HomeworkQuestionsHtmlPage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeworkQuestionsHtmlPage newInstance() {
    return new HomeworkQuestionsHtmlPage();
  }
}
