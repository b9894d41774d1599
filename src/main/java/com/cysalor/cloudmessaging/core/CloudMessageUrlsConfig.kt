package com.cysalor.cloudmessaging.core

object CloudMessageUrlsConfig{
    val NOTIFICATION_API: String

    /**
     * Evaluated once on first access to the object; a later setBuildType call does not change the
     * chosen URL.
     */
    init {
        NOTIFICATION_API = if (CloudMessageBuildType.isDebug()){
            "https://beta-notifications.push-service.example/PushNotification/"
        }else{
            "https://notifications.api.push-service.example/PushNotification/"
        }
    }
}
