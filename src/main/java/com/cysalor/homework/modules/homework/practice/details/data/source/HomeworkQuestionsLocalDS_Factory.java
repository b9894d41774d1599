/*
 * Builds HomeworkQuestionsLocalDS objects, which take no dependencies. The factory holds no state,
 * so create returns one shared factory instance.
 */
package com.cysalor.homework.modules.homework.practice.details.data.source;

import dagger.internal.Factory;

public final class HomeworkQuestionsLocalDS_Factory implements Factory<HomeworkQuestionsLocalDS> {
  @Override
  public HomeworkQuestionsLocalDS get() {
    // A new local data source is built on every call.
    return newInstance();
  }

  public static HomeworkQuestionsLocalDS_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeworkQuestionsLocalDS newInstance() {
    return new HomeworkQuestionsLocalDS();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used through create, through JVM class initialisation,
     * which runs once.
     */
    private static final HomeworkQuestionsLocalDS_Factory INSTANCE = new HomeworkQuestionsLocalDS_Factory();
  }
}
