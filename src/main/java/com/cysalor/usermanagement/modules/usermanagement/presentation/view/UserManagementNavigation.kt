/*
 * Wires the sign-in screen's navigation by observing the navigation view model's LiveData streams
 * and acting on the activity. After a valid password it either restarts through the splash screen
 * or opens the main screen. It also swaps the email, password and create-password steps in
 * R.id.containerSignIn and toggles an overlay view. Each observer is bound to the activity's
 * lifecycle, so initObservation is meant to run once per activity instance, and every fragment
 * change goes through the activity's supportFragmentManager.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.view

import android.content.Intent
import com.cysalor.core.extension.removeAllFragments
import com.cysalor.core.extension.replaceFragment
import com.cysalor.customviews.visible
import com.cysalor.usermanagement.R
import com.cysalor.usermanagement.databinding.ActivitySigninBinding
import com.cysalor.usermanagement.modules.splash.presentation.view.SplashActivity
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.UserManagementNavigationViewModel
import kotlin.system.exitProcess

class UserManagementNavigation(
    private val activity: SignInActivity,
    private val navigationViewModel: UserManagementNavigationViewModel,
    private val binding: ActivitySigninBinding
) {

    fun initObservation() {
        with(navigationViewModel) {
            onValidPasswordLiveData.observe(activity) {
                // When the contract asks for a restart, the task is cleared and exitProcess(0)
                // ends the process right after SplashActivity is started, so nothing later in this
                // process runs. Otherwise the main screen receives the bundle stored under
                // "BUNDLE_TAG", which is null if absent, and the sign-in activity finishes.
                if (activity.userManagementContract.restartApp()) {
                    val intent =
                        Intent(activity, SplashActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    activity.startActivity(intent)
                    exitProcess(0)
                } else {
                    activity.userManagementContract.startMainActivity(
                        activity,
                        activity.intent.getBundleExtra("BUNDLE_TAG")
                    )
                    activity.finish()
                }
            }

            // A payment error resets the flow. Every fragment is removed and the email step is
            // shown again without a back stack entry, titled with the deactivated message when the
            // flag is true and the blocked message otherwise.
            onPaymentErrorLiveData.observe(activity) { isDeactivatedUser ->
                val titleId =
                    if (isDeactivatedUser) R.string.msgDeactivatedUser else R.string.msgBlockedUser

                activity.supportFragmentManager.apply {
                    removeAllFragments()
                    replaceFragment(
                        SignInEmailStepFragment.newInstance(titleId),
                        R.id.containerSignIn,
                        false,
                        SignInEmailStepFragment::class.java.name
                    )
                }
            }

            // The email step's field state is reset only if that fragment is still found under its
            // class-name tag, and then one back stack entry is popped to return to it.
            onCancelLiveData.observe(activity) {
                (activity.supportFragmentManager.findFragmentByTag(SignInEmailStepFragment::class.java.name))
                    ?.run {
                        (this as SignInEmailStepFragment).resetEmailState()
                    }
                activity.supportFragmentManager.popBackStack()
            }

            // A known user moves to the password step, which is added to the back stack so back
            // returns to the email step. The stored password is passed only when credentials
            // exist, and null otherwise.
            onExistingStudentLiveData.observe(activity) {
                activity.supportFragmentManager.replaceFragment(
                    SignInPasswordStepFragment.newInstance(
                        it.email,
                        it.userId,
                        it.portalId,
                        it.userRoleEntity,
                        it.userCredentialsEntity,
                        it.userCredentialsEntity?.password
                    ),
                    R.id.containerSignIn,
                    true,
                    SignInPasswordStepFragment::class.java.name
                )
            }

            // An unknown user moves to password creation, which is also added to the back stack.
            onNewStudentLiveData.observe(activity) {
                activity.supportFragmentManager.replaceFragment(
                    CreatePasswordFragment.newInstance(
                        it.email,
                        it.userId,
                        it.portalId,
                        it.userRoleEntity
                    ),
                    R.id.containerSignIn,
                    true,
                    SignInPasswordStepFragment::class.java.name
                )
            }

            // The overlay view's visibility follows each emitted Boolean.
            disableInteractionLiveData.observe(activity) {
                binding.disableView.visible(it)
            }
        }
    }
}
