/*
 * Stores a serialized user string and a reset token under two fixed SharedPreferences keys,
 * writing each change synchronously with commit. Reads return the stored string, or null when
 * nothing was saved under that key.
 */
package com.cysalor.usermanagement.modules.usermanagement.data.source.local

import android.content.SharedPreferences

import javax.inject.Inject

/**
 * The purpose of this class is to save data locally in SharedPreferences.
 * It allows saving, deleting, and retrieving data objects    
 */

class UserCache @Inject constructor(private val sharedPreferences: SharedPreferences) {

    fun saveUserData(userData: String): Boolean {
       return sharedPreferences.edit().putString(PRF_KEY_STUDENT, userData).commit()
    }

    fun clearUserData() {
        // Runs two separate synchronous commits, one per key, and returns neither result.
        sharedPreferences.edit().remove(PRF_KEY_STUDENT).commit()
        sharedPreferences.edit().remove(PRF_KEY_RESET_TOKEN).commit()
    }

    fun getUserData(): String? {
        return sharedPreferences.getString(PRF_KEY_STUDENT, null)
    }

    fun saveResetToken(resetToken: String): Boolean {
        return sharedPreferences.edit().putString(PRF_KEY_RESET_TOKEN, resetToken).commit()
    }

    fun getResetToken(): String? {
        return sharedPreferences.getString(PRF_KEY_RESET_TOKEN, null)
    }

    companion object {
        /**
         * UserManagementDatabase.getInstance also reads this key directly, so renaming it changes
         * what that code loads.
         */
        const val PRF_KEY_STUDENT = "StudentData"
        const val PRF_KEY_RESET_TOKEN = "ResetToken"
    }
}
