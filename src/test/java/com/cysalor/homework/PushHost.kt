package com.cysalor.homework

import android.content.Context
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import java.io.File

/**
 * The device's part of Firebase messaging, which Play services play on a phone: the push token it
 * has given the app, kept where Firebase Messaging and Installations keep them, so the app reads
 * its token without reaching Google's servers.
 */
object PushHost {

    const val TOKEN = "device-push-token-1"

    /** Call before the app first asks Firebase Messaging for its token. */
    fun holdToken(token: String = TOKEN) {
        noToken()
        val app = FirebaseApp.getInstance()
        val context = app.applicationContext
        val now = System.currentTimeMillis()
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit().putString(
            "|T|${app.options.gcmSenderId}|*",
            JSONObject().put("token", token).put("appVersion", appVersion).put("timestamp", now).toString()
        ).commit()
    }

    /**
     * The app's Firebase installation only, registered: with no Play services here the app gets no
     * push token (its requests for one fail at once), and none of it reaches Google's servers.
     */
    fun noToken() {
        // Firebase keeps its apps and its token store in static fields; a new process starts without them.
        com.google.firebase.messaging.FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.set(null, null)
        val current = androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>()
        if (FirebaseApp.getInstance().applicationContext !== current) {
            FirebaseApp.getInstance().delete()
            org.robolectric.Robolectric.setupContentProvider(
                com.google.firebase.provider.FirebaseInitProvider::class.java, "com.cysalor.homework.firebaseinitprovider")
        }
        val app = FirebaseApp.getInstance()
        val context = app.applicationContext
        val now = System.currentTimeMillis()
        File(context.filesDir, "PersistedInstallation.${app.persistenceKey}.json").writeText(
            JSONObject().put("Fid", "cAbCdEfGhIjKlMnOpQrStU").put("Status", 3).put("AuthToken", "fis-auth")
                .put("RefreshToken", "fis-refresh").put("TokenCreationEpochInSecs", now / 1000)
                .put("ExpiresInSecs", 86_400).toString()
        )
    }
}
