/*
 * Switches between the home screen's fragments on a NavController, optionally passing an id to
 * expand, and closes the hosting activity.
 */
package com.cysalor.homework.modules.home.presentaion.view.navigation

import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.cysalor.homework.R
import javax.inject.Inject

class HomeFlowNavigator
@Inject constructor(private val context: Context) {

    // Must be assigned before any navigation call; HomeNavigationCoordinator.onStart does this,
    // and earlier access throws.
    lateinit var navController: NavController


    fun showHomeWorkFragment(expandedId: String? = null) {
        expandedId?.let {
            val bundle = bundleOf(EXPANDED_ID to expandedId)
            navController.navigate(R.id.homeworks_fragment, bundle)
        } ?: kotlin.run {
            navController.navigate(R.id.homeworks_fragment)
        }
    }

    fun showReportsFragment() {
        navController.navigate(R.id.reports_fragment)
    }

    // Casts the injected context to Activity, so any other Context throws here.
    fun finish() {
        (context as Activity).finish()
    }

    companion object {
        const val EXPANDED_ID = "expanded_id"
    }
}
