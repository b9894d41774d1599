package com.cysalor.cloudmessaging

import android.content.Intent

import java.util.HashMap

/**
 * This interface needs to be implemented by the Context in order to
 * customize Notifications like small icon and target activity.
 */
interface NotificationHandling {

    /**
     * When false, no notification is expected to be shown for an incoming message.
     */
    val shouldShowNotification: Boolean

    fun provideNotificationSmallIcon(): Int

    fun provideTargetIntent(): Intent

    val navigateToTargetIntent: Boolean

    fun provideNotificationRequiredData(dataPayloadJson: String): HashMap<String, String>?

    fun saveScreensNotificationCount(): Boolean

    fun createNotificationChannels()

    /**
     * Defaults to Activity, so implementers only override this when the target intent starts a
     * service or broadcast.
     */
    fun provideTargetComponentType(): ComponentType {
        return ComponentType.Activity
    }

    enum class ComponentType {
        Service, Activity, Broadcast
    }

    companion object {
        /**
         * Constants name keys in the message payload and notification extras.
         */
        const val CHANNEL_ID = "channelId"

        const val ID = "id"

        const val TITLE = "Title"

        const val MESSAGE = "Message"

        const val SCREEN_NAME = "screenName"
    }
}
