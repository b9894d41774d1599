/*
 * Adapts the app to the cloud messaging NotificationHandling contract: it creates the homework
 * channel, turns a JSON data payload into a string map, and supplies an Intent for HomeActivity as
 * the target. Gson and the Context arrive from NotificationDataModule. createNotificationChannels
 * must run before a notification uses the homework channel id.
 */
package com.cysalor.homework.core.notification

import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.gson.Gson
import com.cysalor.cloudmessaging.NotificationHandling
import com.cysalor.cloudmessaging.presentation.createNotificationChannel
import com.cysalor.homework.R
import com.cysalor.homework.core.notification.presentation.model.CloudMessagingScreenName
import com.cysalor.homework.core.notification.presentation.model.DataPayload
import com.cysalor.homework.modules.home.presentaion.view.HomeActivity
import javax.inject.Inject

class NotificationHandlingImpl @Inject constructor(
    private val context: Context,
    private val json: Gson
) : NotificationHandling {

    override val shouldShowNotification: Boolean
        get() = true

    override val navigateToTargetIntent: Boolean
        get() = true

    companion object {
        private const val NOTIFICATION_HOMEWORK_CHANNEL_ID: String = "2"
        private const val NOTIFICATION_HOMEWORK_CHANNEL_NAME: String = "Homework"
    }

    override fun createNotificationChannels() {
        // Notification channels exist only from API 26, so older devices skip creation entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(
                context,
                NOTIFICATION_HOMEWORK_CHANNEL_ID,
                NOTIFICATION_HOMEWORK_CHANNEL_NAME
            )
        }
    }

    override fun provideNotificationRequiredData(dataPayloadJson: String): HashMap<String, String> {
        return HashMap<String, String>().apply {
            // If Gson yields null, the map is returned empty with no keys.
            json.fromJson(dataPayloadJson, DataPayload::class.java)?.let {
                // Screen name is lowercased and null becomes empty; e.g. a payload screenName
                // "HomeWork" is compared as "homework".
                val screenName = (it.screenName as String?)?.lowercase().orEmpty()
                // Only a homework screen maps to the homework channel id; every other screen gets
                // an empty channelId.
                val channelId = when (screenName) {
                    CloudMessagingScreenName.HOMEWORK.screenName -> NOTIFICATION_HOMEWORK_CHANNEL_ID
                    else -> ""
                }
                put("screenName", screenName)
                put("id", it.id)
                put("channelId", channelId)
            }
        }
    }

    override fun provideTargetIntent(): Intent {
        return Intent(context, HomeActivity::class.java)

    }

    override fun provideNotificationSmallIcon(): Int {
        return R.mipmap.ic_launcher
    }

    override fun saveScreensNotificationCount(): Boolean {
        return true
    }


}
