package com.cysalor.cloudmessaging.presentation

import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cysalor.cloudmessaging.NotificationHandling
import com.cysalor.cloudmessaging.presentation.viewmodel.CMCountViewModel
import com.cysalor.cloudmessaging.presentation.viewmodel.CMTokenViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject

/**
 * Receives push messages and token refreshes. The app tells through NotificationHandling whether
 * and how a message is shown; the message's screen gets one more unread count.
 */
@AndroidEntryPoint
class CloudMessagingService : Hilt_CloudMessagingService() {

    @Inject
    lateinit var notificationHandling: NotificationHandling

    @Inject
    lateinit var CMTokenViewModel: CMTokenViewModel

    @Inject
    lateinit var CMCountViewModel: CMCountViewModel

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        CMTokenViewModel.updateToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        val requiredData =
            notificationHandling.provideNotificationRequiredData(JSONObject(data).toString())
                ?: HashMap()
        val screenName = requiredData[NotificationHandling.SCREEN_NAME].orEmpty()
        if (notificationHandling.saveScreensNotificationCount() && screenName.isNotEmpty())
            CMCountViewModel.receiveMessage(screenName)
        if (notificationHandling.shouldShowNotification)
            showNotification(
                data[NotificationHandling.TITLE] ?: remoteMessage.notification?.title,
                data[NotificationHandling.MESSAGE] ?: remoteMessage.notification?.body,
                requiredData
            )
    }

    private fun showNotification(title: String?, message: String?, requiredData: HashMap<String, String>) {
        notificationHandling.createNotificationChannels()
        // One notification (and one pending intent) per message.
        val requestCode = System.currentTimeMillis().toInt()
        val builder = NotificationCompat.Builder(this, requiredData[NotificationHandling.CHANNEL_ID].orEmpty())
            .setSmallIcon(notificationHandling.provideNotificationSmallIcon())
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
        if (notificationHandling.navigateToTargetIntent) {
            val intent = notificationHandling.provideTargetIntent().apply {
                requiredData.forEach { (key, value) -> putExtra(key, value) }
            }
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            builder.setContentIntent(
                when (notificationHandling.provideTargetComponentType()) {
                    NotificationHandling.ComponentType.Activity ->
                        PendingIntent.getActivity(this, requestCode, intent, flags)
                    NotificationHandling.ComponentType.Service ->
                        PendingIntent.getService(this, requestCode, intent, flags)
                    NotificationHandling.ComponentType.Broadcast ->
                        PendingIntent.getBroadcast(this, requestCode, intent, flags)
                }
            )
        }
        NotificationManagerCompat.from(this).notify(requestCode, builder.build())
    }
}
