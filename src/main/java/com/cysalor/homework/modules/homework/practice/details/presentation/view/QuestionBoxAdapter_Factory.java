/*
 * Supplies QuestionBoxAdapter objects through Dagger's Factory interface. create() returns one
 * shared factory, held lazily in a nested holder class, and each get() or newInstance() call
 * builds a new adapter with no constructor arguments.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.view;

import dagger.internal.Factory;

public final class QuestionBoxAdapter_Factory implements Factory<QuestionBoxAdapter> {
  @Override
  public QuestionBoxAdapter get() {
    return newInstance();
  }

  public static QuestionBoxAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionBoxAdapter newInstance() {
    return new QuestionBoxAdapter();
  }

  private static final class InstanceHolder {
    private static final QuestionBoxAdapter_Factory INSTANCE = new QuestionBoxAdapter_Factory();
  }
}
