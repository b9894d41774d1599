/*
 * Declares hooks a host implements to open its main screen and, optionally, restart the app.
 */
package com.cysalor.usermanagement.modules.contracts

import android.content.Context
import android.os.Bundle

interface UserManagementContract {

    fun startMainActivity(context: Context, bundle: Bundle? = null)
    /**
     * Defaults to false, so implementers may leave it out.
     */
    fun restartApp(): Boolean {
        return false
    }
}
