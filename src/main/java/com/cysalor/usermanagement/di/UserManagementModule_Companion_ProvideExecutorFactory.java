/*
 * Supplies Dagger with the ThreadExecutor returned by
 * UserManagementModule.Companion.provideExecutor, and throws a NullPointerException if that method
 * returns null.
 */
package com.cysalor.usermanagement.di;

import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserManagementModule_Companion_ProvideExecutorFactory implements Factory<ThreadExecutor> {
  @Override
  public ThreadExecutor get() {
    return provideExecutor();
  }

  public static UserManagementModule_Companion_ProvideExecutorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThreadExecutor provideExecutor() {
    return Preconditions.checkNotNullFromProvides(UserManagementModule.Companion.provideExecutor());
  }

  // Holder-class idiom: the JVM creates INSTANCE on the first call to create, safely across
  // threads, and every caller then shares that one stateless factory.
  private static final class InstanceHolder {
    private static final UserManagementModule_Companion_ProvideExecutorFactory INSTANCE = new UserManagementModule_Companion_ProvideExecutorFactory();
  }
}
