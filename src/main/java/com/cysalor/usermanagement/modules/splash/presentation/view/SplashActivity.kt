/*
 * Shows the splash screen, decides which screen comes next, then leaves. onCreate sets up its
 * observers before it asks SplashViewModel for the stored user, so the first result reaches them.
 * When the user result arrives, whether a user or null, the portal logo is shown and the view
 * model is asked to decide the login state. That answer opens either the main activity or sign-in,
 * and the intent extras of this activity are passed on to it.
 */
package com.cysalor.usermanagement.modules.splash.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.cysalor.core.extension.hideStatusBar
import com.cysalor.core.extension.isLandscape
import com.cysalor.core.extension.isTablet
import com.cysalor.customviews.visible
import com.cysalor.image.extension.loadImage
import com.cysalor.usermanagement.R
import com.cysalor.usermanagement.databinding.ActivitySplashBinding
import com.cysalor.usermanagement.modules.contracts.UserManagementContract
import com.cysalor.usermanagement.modules.contracts.UserManagementOrientation
import com.cysalor.usermanagement.modules.splash.presentation.viewmodel.SplashViewModel
import com.cysalor.usermanagement.modules.usermanagement.presentation.view.SignInActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {

    private val splashViewModel: SplashViewModel by viewModels()

    @Inject
    lateinit var userManagementContract: UserManagementContract

    companion object {
        /**
         * Finishes the calling activity after launching, so Back does not return to it.
         */
        fun startInstance(activity: Activity) {
            val intent = Intent(activity, SplashActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    /**
     * Tablets and phones each get their own orientation from UserManagementOrientation.
     */
    override fun handleOrientation() {
        requestedOrientation =
            if (isTablet(this)) {
                UserManagementOrientation.tabletOrientation
            } else {
                UserManagementOrientation.mobileOrientation
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only phones held in landscape hide the status bar, and this runs before super.onCreate.
        if (!isTablet(this) && isLandscape(this)) {
            hideStatusBar(this)
        }
        super.onCreate(savedInstanceState)
        // Observers are registered before the load starts, so the result is not missed.
        observation()
        splashViewModel.getUSerData()
    }

    private fun observation() {
        splashViewModel.userEntityLiveData.observe(this) { entity ->
            binding?.tvPoweredByCysalor?.visible(entity != null)
            // With no portal logo URL an empty string is passed, alongside R.drawable.logo as the
            // fallback image.
            val poweredLogo = entity?.userRoleEntity?.portalInfo?.portalLogoURL ?: ""
            binding?.portalLogoIv?.loadImage(poweredLogo, R.drawable.logo)
            // The login check runs only after a user result has arrived, because it reads that
            // stored value.
            splashViewModel.isLoggedIn()
        }
        splashViewModel.isLoggedInLiveData().observe(this) { isLoggedIn ->
            if (isLoggedIn) {
                // Both routes pass this activity's intent extras on to the next screen.
                userManagementContract.startMainActivity(this, intent.extras)
            } else {
                SignInActivity.startInstance(this, intent.extras)
            }
        }
    }

    override fun bindView(): ActivitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)
}
