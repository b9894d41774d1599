/*
 * Provides NotificationHandling by calling the held NotificationDataModule's
 * provideNotificationHandling with a Context and a Gson read from their providers. get() performs
 * the provider reads and defers to the static provideNotificationHandling helper, which both this
 * class and direct callers use.
 */
package com.cysalor.homework.core.notification;

import android.content.Context;

import com.google.gson.Gson;
import com.cysalor.cloudmessaging.NotificationHandling;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationDataModule_ProvideNotificationHandlingFactory implements Factory<NotificationHandling> {
  private final NotificationDataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> jsonProvider;

  public NotificationDataModule_ProvideNotificationHandlingFactory(NotificationDataModule module,
      Provider<Context> contextProvider, Provider<Gson> jsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public NotificationHandling get() {
    return provideNotificationHandling(module, contextProvider.get(), jsonProvider.get());
  }

  public static NotificationDataModule_ProvideNotificationHandlingFactory create(
      NotificationDataModule module, Provider<Context> contextProvider,
      Provider<Gson> jsonProvider) {
    return new NotificationDataModule_ProvideNotificationHandlingFactory(module, contextProvider, jsonProvider);
  }

  public static NotificationHandling provideNotificationHandling(NotificationDataModule instance,
      Context context, Gson json) {
    // The module method's result is null-checked, so a null return throws a NullPointerException
    // at this point instead of handing null to whoever asked for NotificationHandling.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationHandling(context, json));
  }
}
