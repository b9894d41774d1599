package com.cysalor.homework

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Message
import android.os.Messenger
import com.google.firebase.FirebaseApp
import org.robolectric.Shadows.shadowOf
import org.json.JSONObject
import java.io.File

/**
 * The device's part of Firebase messaging, which Play services play on a phone: the push token it
 * has given the app, kept where Firebase Messaging and Installations keep them, so the app reads
 * its token without reaching Google's servers; and Play services' token service, which answers the
 * app's requests to delete its token or get a new one.
 */
object PushHost {

    const val TOKEN = "device-push-token-1"

    /** The tokens the device's token service has handed out, the held one first. */
    private var tokensGiven = 1

    /** Call after AppHost.startBackend, before the app first asks Firebase Messaging for its token. */
    fun holdToken() {
        val app = FirebaseApp.getInstance()
        val context = app.applicationContext
        val now = System.currentTimeMillis()
        // the app's Firebase installation, registered, so none of it reaches Google's servers
        File(context.filesDir, "PersistedInstallation.${app.persistenceKey}.json").writeText(
            JSONObject().put("Fid", "cAbCdEfGhIjKlMnOpQrStU").put("Status", 3).put("AuthToken", "fis-auth")
                .put("RefreshToken", "fis-refresh").put("TokenCreationEpochInSecs", now / 1000)
                .put("ExpiresInSecs", 86_400).toString()
        )
        // Stored with the app's own version code, so the held token matches the running app.
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit().putString(
            "|T|${app.options.gcmSenderId}|*",
            JSONObject().put("token", TOKEN).put("appVersion", appVersion).put("timestamp", now).toString()
        ).commit()
        tokenService(context)
    }

    /**
     * Play services with its token service: a request carries the app's reply messenger and an id
     * ("kid"); the reply names that id before the token given, or before nothing once the token is
     * deleted.
     */
    private fun tokenService(context: Context) {
        // Reset with each hold, so the first new token is always number 2.
        tokensGiven = 1
        // Play services installed with the send permission granted, so the app finds a service to
        // send its token requests to.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.gms"
            requestedPermissions = arrayOf("com.google.android.c2dm.permission.SEND")
            requestedPermissionsFlags = intArrayOf(PackageInfo.REQUESTED_PERMISSION_GRANTED)
        })
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(receiver: Context, request: Intent) {
                val id = request.getStringExtra("kid")
                val reply = Intent("com.google.android.c2dm.intent.REGISTRATION")
                // delete=1 asks to drop the token; the reply names the request's id as
                // unregistered.
                if (request.getStringExtra("delete") == "1") reply.putExtra("unregistered", id)
                else reply.putExtra("registration_id", id + "device-push-token-" + ++tokensGiven)
                @Suppress("DEPRECATION")
                (request.getParcelableExtra("google.messenger") as Messenger?)!!.send(Message.obtain().apply { obj = reply })
            }
        }, IntentFilter("com.google.iid.TOKEN_REQUEST"), Context.RECEIVER_EXPORTED)
    }
}
