/*
 * Constructs NotificationHandlingImpl from a Context and a Gson. The two providers are stored at
 * creation, and each get() reads both and calls newInstance, which invokes the constructor with
 * them in that order.
 */
package com.cysalor.homework.core.notification;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHandlingImpl_Factory implements Factory<NotificationHandlingImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> jsonProvider;

  public NotificationHandlingImpl_Factory(Provider<Context> contextProvider,
      Provider<Gson> jsonProvider) {
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public NotificationHandlingImpl get() {
    // No instance is cached here, so every call yields a distinct NotificationHandlingImpl.
    return newInstance(contextProvider.get(), jsonProvider.get());
  }

  public static NotificationHandlingImpl_Factory create(Provider<Context> contextProvider,
      Provider<Gson> jsonProvider) {
    return new NotificationHandlingImpl_Factory(contextProvider, jsonProvider);
  }

  public static NotificationHandlingImpl newInstance(Context context, Gson json) {
    return new NotificationHandlingImpl(context, json);
  }
}
