/*
 * Opens the home screen once user management is done, and reports that the app may be restarted.
 */
package com.cysalor.homework.modules.usermanagement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cysalor.homework.modules.home.presentaion.view.HomeActivity
import com.cysalor.usermanagement.modules.contracts.UserManagementContract
import javax.inject.Inject

class UserManagementContractImpl @Inject constructor() : UserManagementContract {

    val EXTRA_BUNDLE = "EXTRA_BUNDLE"

    /**
     * The bundle is nested under EXTRA_BUNDLE. The cast fails unless context is an Activity, and
     * finishAffinity then closes that activity's task stack.
     */
    override fun startMainActivity(context: Context, bundle: Bundle?) {
        context.startActivity(Intent(context, HomeActivity::class.java).apply {
            putExtra(EXTRA_BUNDLE, bundle)
        })
        (context as Activity).finishAffinity()
    }

    override fun restartApp(): Boolean {
            return true
    }
}
