/*
 * Supplies Dagger with the PostExecutionThread returned by
 * UserManagementModule.Companion.providePostExecutionThread, and throws a NullPointerException if
 * that method returns null.
 */
package com.cysalor.usermanagement.di;

import com.cysalor.rx.data.executors.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserManagementModule_Companion_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  @Override
  public PostExecutionThread get() {
    return providePostExecutionThread();
  }

  public static UserManagementModule_Companion_ProvidePostExecutionThreadFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostExecutionThread providePostExecutionThread() {
    return Preconditions.checkNotNullFromProvides(UserManagementModule.Companion.providePostExecutionThread());
  }

  // Holder-class idiom: INSTANCE is built on the first call to create, safely across threads, and
  // reused afterwards because the factory keeps no state.
  private static final class InstanceHolder {
    private static final UserManagementModule_Companion_ProvidePostExecutionThreadFactory INSTANCE = new UserManagementModule_Companion_ProvidePostExecutionThreadFactory();
  }
}
