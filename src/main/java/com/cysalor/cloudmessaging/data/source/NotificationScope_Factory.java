/*
 * Supplies NotificationScope objects, which take no dependencies, through a single shared factory
 * instance; get() still creates a new NotificationScope on every call.
 */
package com.cysalor.cloudmessaging.data.source;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationScope_Factory implements Factory<NotificationScope> {
  @Override
  public NotificationScope get() {
    return newInstance();
  }

  public static NotificationScope_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationScope newInstance() {
    return new NotificationScope();
  }

  // Creates INSTANCE lazily on first access, and class initialization keeps it thread-safe.
  private static final class InstanceHolder {
    private static final NotificationScope_Factory INSTANCE = new NotificationScope_Factory();
  }
}
