/*
 * Hosts the sign-in flow as one activity whose container starts with the email-step fragment, with
 * later steps stacked on the back stack. UserManagementNavigation observes the shared navigation
 * view model and drives screen changes; onCreate starts that observation after the first fragment
 * is placed. The activity itself handles back presses, payment errors and password success, and
 * passes results of the credential save and retrieve requests to the view model. Intent extras set
 * by startInstance choose the initial message, whether the back button shows, and what back does.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import com.google.android.gms.auth.api.credentials.Credential
import com.cysalor.core.data.CysalorLocale
import com.cysalor.core.extension.changeLanguage
import com.cysalor.core.extension.hideStatusBar
import com.cysalor.core.extension.isLandscape
import com.cysalor.core.extension.isTablet
import com.cysalor.customviews.onClick
import com.cysalor.core.extension.removeAllFragments
import com.cysalor.core.extension.replaceFragment
import com.cysalor.core.extension.scrollToBottom
import com.cysalor.customviews.visible
import com.cysalor.customviews.KeyboardLayoutObserver
import com.cysalor.usermanagement.R
import com.cysalor.usermanagement.databinding.ActivitySigninBinding
import com.cysalor.usermanagement.modules.contracts.UserManagementContract
import com.cysalor.usermanagement.modules.contracts.UserManagementOrientation
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserCredentialsEntity
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.UserManagementNavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity<ActivitySigninBinding>(), SignInPasswordListener {

    /**
     * Registered only between onResume and onPause, so no keyboard callback outlives the visible
     * activity.
     */
    private val keyboardLayoutObserver by lazy { KeyboardLayoutObserver() }
    private val mNavigationViewModel by viewModels<UserManagementNavigationViewModel>()
    private val userManagementNavigation by lazy {
        UserManagementNavigation(
            this,
            mNavigationViewModel,
            binding
        )
    }
    /**
     * Read once from the launching intent and false when absent, which makes the back button show
     * even on the root screen.
     */
    private val finishActivity by lazy { intent.getBooleanExtra(FINISH_ACTIVITY, false) }

    @Inject
    lateinit var userManagementContract: UserManagementContract

    override fun handleOrientation() {
        requestedOrientation = if (isTablet(this)) {
            UserManagementOrientation.tabletOrientation
        } else {
            UserManagementOrientation.mobileOrientation
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!isTablet(this)) {
            // Hide top status bar on phones in landscape
            if (isLandscape(this)) {
                hideStatusBar(this)
            }
        }


        // Set before super.onCreate so the window resizes, rather than pans, when the keyboard
        // opens; the keyboard observer then scrolls the content to the bottom.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)


        super.onCreate(savedInstanceState)

        // To prevent duplicating a saved fragment instance,
        // only add the fragment when no state is being restored
        if (savedInstanceState == null) {
            // Tagged with its class name so onCancel can find this fragment later and reset its
            // email state.
            replaceFragment(
                supportFragmentManager,
                SignInEmailStepFragment.newInstance(
                    intent?.extras?.getInt(PAYMENT_MSG, 0),
                    intent?.extras?.getString(USERNAME, "")
                ),
                R.id.containerSignIn,
                false,
                SignInEmailStepFragment::class.java.name
            )
        }

        userManagementNavigation.initObservation()

        initListeners()

        // Called directly because the back stack listener fires only on later changes; this sets
        // the initial back button and note visibility.
        onBackStackChanged()
    }

    override fun onResume() {
        // Applies the stored locale, or English when none is set, before super.onResume.
        changeLanguage(this, CysalorLocale.locale ?: "en")
        super.onResume()
        keyboardLayoutObserver.addKeyboardObserver(this) { isShown, _, _ ->
            if (isShown) {
                binding.scrollContainerSignIn.scrollToBottom()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        keyboardLayoutObserver.removeKeyboardObserver(this)
    }

    private fun initListeners() {
        // An empty click handler makes the overlay absorb taps while disableInteraction shows it.
        binding.disableView.onClick {}
        binding.signInHeader.root.onClick {
            onBackPressed()
        }
        supportFragmentManager.addOnBackStackChangedListener {
            onBackStackChanged()
        }
    }

    /**
     * Hands off to the main screen with the bundle passed through startInstance, then closes
     * sign-in so back cannot return here.
     */
    override fun onValidPassword() {
        userManagementContract.startMainActivity(
            context = this,
            bundle = intent.getBundleExtra(BUNDLE_TAG),
        )
        finish()
    }

    override fun onPaymentError(isDeactivated: Boolean) {
        // Clears every fragment first so the email step is the only screen, now showing the
        // deactivated or blocked message.
        removeAllFragments(supportFragmentManager)
        replaceFragment(
            supportFragmentManager,
            SignInEmailStepFragment.newInstance(
                if (isDeactivated) {
                    R.string.msgDeactivatedUser
                } else {
                    R.string.msgBlockedUser
                }
            ),
            R.id.containerSignIn,
            false,
            SignInEmailStepFragment::class.java.name
        )
    }

    override fun onCancel() {
        // Resets the email fragment if it is present, then pops the top fragment to return to the
        // previous step.
        val emailStepFragment =
            supportFragmentManager.findFragmentByTag(SignInEmailStepFragment::class.java.name)

        (emailStepFragment as SignInEmailStepFragment?)?.resetEmailState()
        supportFragmentManager.popBackStack()
    }

    override fun onBackPressed() {
        // When the app is being restarted, back goes to the view model's valid-password path
        // instead of popping or closing.
        if (intent.getBooleanExtra(RESTART_APP, false)) {
            mNavigationViewModel.onValidPassword()
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            onCancel()
        } else {
            super.onBackPressed()
        }
    }

    override fun disableInteraction(disable: Boolean) {
        binding.disableView.visible(disable)
    }

    private fun onBackStackChanged() {
        // Example: on the root screen with finish true and restartApp false, 0 > 0 is false and
        // !(true && true) is false, so the back button hides and the allowed-users note shows; a
        // pushed fragment or finish false shows the button instead.
        val showBackBtn = (supportFragmentManager.backStackEntryCount > 0
                || !(finishActivity && !intent.getBooleanExtra(RESTART_APP, false)))

        toggleBackButton(showBackBtn)

        binding.txtAllowedUsersNote.visible(!showBackBtn)
    }

    private fun toggleBackButton(isVisible: Boolean) {
        binding.signInHeader.containerBtnBack.visible(isVisible)
    }

    override fun bindView(): ActivitySigninBinding {
        return ActivitySigninBinding.inflate(layoutInflater)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result of the save request, including a cancelled one, continues as a valid
        // password; retrieved credentials are used only on RESULT_OK.
        if (requestCode == SAVE_USER_CREDENTIALS_REQUEST_CODE) {
            mNavigationViewModel.onValidPassword()
        }
        if (requestCode == RETRIEVE_USER_CREDENTIALS_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Obtain the Credential object from the returned Intent.
                val credential: Credential? = data?.getParcelableExtra(Credential.EXTRA_KEY)
                // Every field may be null when no Credential came back; the entity is handed to
                // the view model as it is.
                val userCredentialsEntity = UserCredentialsEntity(
                    userName = credential?.id,
                    firstName = credential?.name,
                    portalPic = credential?.profilePictureUri,
                    password = credential?.password,
                )
                mNavigationViewModel.getUserCredentials(userCredentialsEntity)
            }
        }
    }

    companion object {
        const val FINISH_ACTIVITY = "finish"
        const val PAYMENT_MSG = "payment_message"
        const val USERNAME = "username"
        const val BUNDLE_TAG = "BUNDLE_TAG"
        const val RESTART_APP = "restart_app"

        const val SAVE_USER_CREDENTIALS_REQUEST_CODE = 1
        const val RETRIEVE_USER_CREDENTIALS_REQUEST_CODE = 2

        /**
         * Always puts the finish and restartApp extras, puts the message and username only when
         * given, and stores bundle under BUNDLE_TAG for onValidPassword to forward. When finish is
         * true, the calling activity closes after starting sign-in.
         */
        fun startInstance(
            activity: Activity,
            bundle: Bundle? = null,
            paymentMsg: Int? = null,
            finish: Boolean = true,
            restartApp: Boolean = false,
            username: String? = null
        ) {
            val intent = Intent(activity, SignInActivity::class.java)
            val extras = Bundle()
            if (paymentMsg != null) {
                extras.putInt(PAYMENT_MSG, paymentMsg)
            }
            if (username != null) {
                extras.putString(USERNAME, username)
            }
            extras.putBoolean(FINISH_ACTIVITY, finish)
            extras.putBoolean(RESTART_APP, restartApp)
            intent.putExtras(extras)
            if (bundle != null) {
                intent.putExtra(SignInActivity.BUNDLE_TAG, bundle)
            }

            activity.startActivity(intent)
            if (finish) {
                activity.finish()
            }
        }
    }
}
