/*
 * Creates LoggingRemoteDS objects from an Android Context. get takes a Context from the provider
 * on every call and constructs a new data source with it through newInstance.
 */
package com.cysalor.usermanagement.modules.logging.data.source;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggingRemoteDS_Factory implements Factory<LoggingRemoteDS> {
  private final Provider<Context> contextProvider;

  public LoggingRemoteDS_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoggingRemoteDS get() {
    return newInstance(contextProvider.get());
  }

  public static LoggingRemoteDS_Factory create(Provider<Context> contextProvider) {
    return new LoggingRemoteDS_Factory(contextProvider);
  }

  /**
   * The Context is passed through as given, with no null check.
   */
  public static LoggingRemoteDS newInstance(Context context) {
    return new LoggingRemoteDS(context);
  }
}
