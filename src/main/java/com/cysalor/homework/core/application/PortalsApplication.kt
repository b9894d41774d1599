package com.cysalor.homework.core.application

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: builds the app's Dagger component (through [Hilt_PortalsApplication]) and keeps
 * itself reachable for code that has no context at hand.
 */
@HiltAndroidApp
class PortalsApplication : Hilt_PortalsApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @get:JvmName("instance")
        lateinit var instance: PortalsApplication
            private set

        @JvmStatic
        fun getInstance(): PortalsApplication = instance
    }
}
