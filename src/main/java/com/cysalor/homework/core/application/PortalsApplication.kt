package com.cysalor.homework.core.application

import android.app.Application
import android.content.Context
import com.cysalor.homework.core.language.LocaleRepository
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: builds the app's Dagger component (through [Hilt_PortalsApplication]) and keeps
 * itself reachable for code that has no context at hand.
 */
@HiltAndroidApp
class PortalsApplication : Hilt_PortalsApplication() {

    // The stored user's language becomes the app's locale, which every activity then applies.
    override fun attachBaseContext(base: Context) {
        // The context is wrapped before it reaches super, so the application's base context
        // already has the locale.
        super.attachBaseContext(LocaleRepository.changeEngageLanguage(base))
    }

    override fun onCreate() {
        super.onCreate()
        // Set only after super.onCreate(); reading instance earlier throws
        // UninitializedPropertyAccessException.
        instance = this
    }

    companion object {
        /**
         * Renames the Java getter so it does not clash with getInstance() below.
         */
        @get:JvmName("instance")
        lateinit var instance: PortalsApplication
            private set

        @JvmStatic
        fun getInstance(): PortalsApplication = instance
    }
}
