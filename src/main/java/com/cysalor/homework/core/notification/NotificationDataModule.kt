/*
 * Provides NotificationHandling as one app-wide NotificationHandlingImpl, built directly from the
 * application Context and the injected Gson.
 */
package com.cysalor.homework.core.notification

import android.content.Context
import com.google.gson.Gson
import com.cysalor.cloudmessaging.NotificationHandling
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class NotificationDataModule {

    /**
     * Application context keeps the singleton from holding an Activity.
     */
    @Singleton
    @Provides
    fun provideNotificationHandling(@ApplicationContext context: Context, json: Gson): NotificationHandling =
        NotificationHandlingImpl(
            context = context,
            json = json
        )

}
