/*
 * Lets the base activity check for release builds and request update prompts.
 */
package com.cysalor.core.data

import android.app.Activity

interface CysalorActivityRepo {
    fun isRelease(): Boolean
    fun checkForAppUpdate(activity: Activity, showUpdateDialog: (String, String) -> Unit)
}
