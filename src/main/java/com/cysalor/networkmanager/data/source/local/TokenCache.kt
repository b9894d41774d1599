/*
 * Saves one token per scope as Gson JSON under "token_" plus the scope; receivedAt is written with
 * the other fields, so a reloaded token still expires counting from when it was first fetched.
 */
package com.cysalor.networkmanager.data.source.local

import android.content.SharedPreferences
import com.google.gson.Gson
import com.cysalor.networkmanager.data.source.remote.model.TokenResponse
import javax.inject.Inject

/**
 * Tokens kept per auth scope in shared preferences.
 */
class TokenCache @Inject constructor(
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * Null when nothing was saved for the scope.
     */
    fun getToken(scope: String): TokenResponse? =
        sharedPreferences.getString(key(scope), null)?.let { gson.fromJson(it, TokenResponse::class.java) }

    fun saveToken(scope: String, token: TokenResponse) =
        sharedPreferences.edit().putString(key(scope), gson.toJson(token)).apply()

    fun removeToken(scope: String) = sharedPreferences.edit().remove(key(scope)).apply()

    private fun key(scope: String) = "token_$scope"
}
