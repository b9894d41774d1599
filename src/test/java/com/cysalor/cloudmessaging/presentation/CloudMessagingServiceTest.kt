/*
 * Sends one push message through CloudMessagingService and checks both results: the per-screen
 * count stored through a real CMRepositoryImpl, and the notification that Robolectric records. The
 * service's fields are set by hand with the members-injector methods instead of Hilt. The view
 * model runs on JobExecutor and UIThread, so the test waits for the count to appear and then
 * drains the main looper before asserting.
 */
package com.cysalor.cloudmessaging.presentation

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.cysalor.cloudmessaging.NotificationHandling
import com.cysalor.cloudmessaging.data.repository.CMRepositoryImpl
import com.cysalor.cloudmessaging.data.source.CMLocalDS
import com.cysalor.cloudmessaging.data.source.CMRemoteDS
import com.cysalor.cloudmessaging.data.source.CMTokenRegistration
import com.cysalor.cloudmessaging.data.source.NotificationScope
import com.cysalor.cloudmessaging.domain.interactors.messages_count.GetScreensMessagesCountUseCase
import com.cysalor.cloudmessaging.domain.interactors.messages_count.GetTotalMessagesCountUseCase
import com.cysalor.cloudmessaging.domain.interactors.messages_count.MarkScreenMessagesReadUseCase
import com.cysalor.cloudmessaging.domain.interactors.messages_count.ReceiveMessageUseCase
import com.cysalor.cloudmessaging.domain.interactors.messages_count.SaveMessagesCountUseCase
import com.cysalor.cloudmessaging.presentation.viewmodel.CMCountViewModel
import com.cysalor.networkmanager.NetworkGraph
import com.cysalor.rx.presentation.executors.JobExecutor
import com.cysalor.rx.presentation.executors.UIThread
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CloudMessagingServiceTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The app's part, as the homework app's NotificationHandlingImpl does it. */
    private val handling = object : NotificationHandling {
        override val shouldShowNotification = true
        override val navigateToTargetIntent = true
        override fun provideNotificationSmallIcon() = android.R.drawable.ic_dialog_info
        override fun provideTargetIntent() = Intent(context, Activity::class.java)
        override fun saveScreensNotificationCount() = true
        override fun createNotificationChannels() = createNotificationChannel(context, "2", "Homework")
        // Reads "screen" and "id" from the payload JSON; getString throws JSONException if either
        // key is missing.
        override fun provideNotificationRequiredData(dataPayloadJson: String) =
            org.json.JSONObject(dataPayloadJson).run {
                hashMapOf("screenName" to getString("screen"), "id" to getString("id"), "channelId" to "2")
            }
    }

    @Test
    fun messageIsCountedForItsScreenAndShownOnItsChannel() {
        val graph = NetworkGraph(context)
        val repository = CMRepositoryImpl(
            CMRemoteDS(), CMTokenRegistration(graph.network, NotificationScope(), graph.gson),
            CMLocalDS(graph.prefs, graph.gson), graph.prefs, graph.gson
        )
        // Built but not created, so the fields are injected directly on the next lines.
        val service = Robolectric.buildService(CloudMessagingService::class.java).get()
        CloudMessagingService_MembersInjector.injectNotificationHandling(service, handling)
        CloudMessagingService_MembersInjector.injectCMCountViewModel(
            service, CMCountViewModel(
                JobExecutor(), UIThread(), SaveMessagesCountUseCase(repository), ReceiveMessageUseCase(repository),
                GetTotalMessagesCountUseCase(repository), GetScreensMessagesCountUseCase(repository),
                MarkScreenMessagesReadUseCase(repository)
            )
        )

        service.onMessageReceived(
            RemoteMessage(bundleOf("screen" to "homework", "id" to "42", "Title" to "New homework", "Message" to "Due Sunday"))
        )
        val counts = GetScreensMessagesCountUseCase(repository)(Unit)
        val end = System.currentTimeMillis() + 5_000
        // Polls every 10 ms for up to 5 seconds, because the count is written on the JobExecutor
        // thread. If it never appears, the assertion below fails rather than the loop hanging.
        while (counts.blockingFirst().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
        // Runs work posted to the main thread, such as results delivered on UIThread, before the
        // notification is inspected.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(mapOf("homework" to 1), counts.blockingFirst())
        // single() also asserts that exactly one notification was posted.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("2", notification.channelId)
        assertEquals("New homework", notification.extras.getString(Notification.EXTRA_TITLE))
        // The tap intent must carry the screen name and id taken from the payload, so the app can
        // open that item.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("homework", tap.getStringExtra(NotificationHandling.SCREEN_NAME))
        assertEquals("42", tap.getStringExtra(NotificationHandling.ID))
    }
}
