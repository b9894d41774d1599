/*
 * Runs the password step of sign-in. The fragment reads email, ids and a serialized role entity
 * from its arguments, shows the user's first name and portal logo, and sends the typed password to
 * PasswordStepViewModel.signIn. Results come back as PasswordStepUIModel through LiveData that
 * initObservation ties to the view lifecycle, so render only receives updates while the view
 * exists. render toggles loading, shows or clears the error text, and tells the activity-scoped
 * navigation view model to move on or go back to the email step. When saving credentials fails
 * with a resolvable exception, a non-cancelable dialog offers to start that resolution.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.view

import android.content.Context
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.gms.common.api.ResolvableApiException
import com.cysalor.core.data.CysalorLocale
import com.cysalor.core.extension.afterTextChanged
import com.cysalor.core.extension.createCustomAlert
import com.cysalor.core.extension.disable
import com.cysalor.core.extension.enable
import com.cysalor.core.extension.hideKeyboard
import com.cysalor.customviews.onClick
import com.cysalor.core.extension.onKeyboardGoActionClicked
import com.cysalor.customviews.visible
import com.cysalor.image.extension.loadImage
import com.cysalor.usermanagement.R
import com.cysalor.usermanagement.databinding.FragmentPasswordStepBinding
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserCredentialsEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserRoleEntity
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.PasswordStepUIModel
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.PasswordStepViewModel
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.UserManagementNavigationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInPasswordStepFragment : Hilt_SignInPasswordStepFragment<FragmentPasswordStepBinding>() {

    /**
     * Scoped to this fragment, so sign-in state is cleared with it. The navigation model below is
     * shared with the host activity and its other steps.
     */
    private val mViewModel: PasswordStepViewModel by viewModels()
    private val mNavigationViewModel: UserManagementNavigationViewModel by activityViewModels()

    /**
     * Each read goes back to the arguments bundle. A missing key throws IllegalStateException
     * instead of passing an empty value on; the two getters below follow the same rule.
     */
    private val email: String
        get() = arguments?.getString(EMAIL_KEY) ?: throw IllegalStateException("email not found")

    private val userId: String
        get() = arguments?.getString(USER_ID_KEY) ?: throw IllegalStateException("userId not found")

    private val portalId: String
        get() = arguments?.getString(PORTAL_ID_KEY)
            ?: throw IllegalStateException("portalId not found")

    /**
     * Read through getSerializable on every access, so each use gets whatever object the bundle
     * holds under this key.
     */
    private val userRoles: UserRoleEntity
        get() = arguments?.getSerializable(USER_ROLES_KEY) as UserRoleEntity

    override fun onResume() {
        binding.signInPasswordLayout.hint =
            getString(com.cysalor.usermanagement.R.string.usermanagementPassword)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.hideKeyboard()
        initViews()
        initObservation()
        initListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner. The callback is active only while the
        // fragment is at least started, and it is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Logs the back action, then disables itself before asking the activity to go
                // back. If it stayed enabled, the dispatcher would route that same press back into
                // this callback again.
                override fun handleOnBackPressed() {
                    mViewModel.logSignInPasswordBack()
                    isEnabled = false
                    activity?.onBackPressed()
                }
            }
        )
    }

    /**
     * Returns the arguments bundle, or null, after possibly starting an automatic sign-in.
     * onViewCreated does not use the returned value.
     */
    private fun initViews(): Bundle? {
        binding.root
        binding.signInPasswordEt.transformationMethod =
            PasswordTransformationMethod()
        binding.signInPasswordEt.onKeyboardGoActionClicked {
            signInUser()
        }
        val username = userRoles.userFirstName
        binding.txtUserEmail.setText(username)
        binding.portalLogoIv.loadImage(
            userRoles.portalInfo.portalLogoURL,
            com.cysalor.usermanagement.R.drawable.ic_username
        )
        binding.signInForgotTv.visible(username.isEmail())

        // Swaps the end icon on each edit. The disabled icon shows while the field is empty or
        // holds only whitespace, and the show-password selector shows once any other character is
        // typed. Any visible error is cleared as the user types.
        binding.signInPasswordEt.afterTextChanged {
            val password = binding.signInPasswordEt.text
            binding.signInPasswordLayout.endIconDrawable = if (password.isNullOrBlank()) {
                ContextCompat.getDrawable(
                    requireContext(),
                    com.cysalor.usermanagement.R.drawable.ic_password_disabled
                )
            } else {
                ContextCompat.getDrawable(
                    requireContext(),
                    com.cysalor.usermanagement.R.drawable.show_password_selector
                )
            }
            hideError()
        }
        hideError()
        return arguments?.apply {
            if (getString(PASSWORD) != null) {
                // PASSWORD only acts as a flag here; the password itself comes from the
                // USER_CREDENTIALS entity, so callers passing a password must also pass that
                // entity or the cast fails. Sign-in then starts once without user action: the flag
                // is dropped, so a view made again later does not sign in again.
                binding.signInPasswordEt.setText((getSerializable(USER_CREDENTIALS) as UserCredentialsEntity).password)
                mViewModel.signIn(email, binding.signInPasswordEt.text.toString(), userRoles)
                remove(PASSWORD)
            }
        }
    }

    /**
     * Extension on a nullable String. It is false for null or "", and otherwise true only when the
     * platform email pattern matches the whole string.
     */
    private fun String?.isEmail(): Boolean {
        return !(isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(this).matches())
    }

    private fun initListeners() {
        binding.apply {
            signInPasswordEt.onKeyboardGoActionClicked {
                signInUser()
            }
            signInForgotTv.onClick {
                navigateToForgotPasswordUrl()
            }
            signInBtn.onClick {
                signInUser()
            }
        }
    }

    /**
     * Fills the current CysalorLocale.locale into the path and opens the page in a Custom Tab
     * instead of an in-app screen.
     */
    internal fun navigateToForgotPasswordUrl() {
        val url = String.format("https://www.learning-portal.example/%s/forgot_password", CysalorLocale.locale)
        openUrl(requireActivity(), url)
    }

    /**
     * The tab toolbar uses the app's colorPrimary. launchUrl starts the tab from the given
     * context, which here is the host activity.
     */
    private fun openUrl(context: Context, link: String) {
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(
            ContextCompat.getColor(
                context,
                com.cysalor.usermanagement.R.color.colorPrimary
            )
        )
        val customTabIntent = builder.build()
        customTabIntent.launchUrl(context, Uri.parse(link))
    }

    /**
     * On API 26 and above, the autofill session is committed first so the platform may offer to
     * save what was typed. The error text is then cleared, and the view model receives the field's
     * current text, which is "" if nothing was typed.
     */
    internal fun signInUser() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireContext().getSystemService(AutofillManager::class.java).commit()
        }

        binding.txtError.text = ""
        mViewModel.signIn(email, binding.signInPasswordEt.text.toString(), userRoles)
    }

    private fun initObservation() {
        mViewModel.passwordStepUIModel.observe(viewLifecycleOwner, ::render)
    }

    /**
     * Applies one UI model snapshot. Each flag is handled on its own, so a single model can both
     * show an error and trigger navigation. The elvis shows the error when error is non-null and
     * hides it otherwise.
     */
    private fun render(passwordStepUIModel: PasswordStepUIModel) = passwordStepUIModel.run {
        if (showLoading) {
            onDisable()
        } else {
            onEnable()
        }
        error?.let { showError(it) } ?: hideError()
        if (showNextPage) {
            mNavigationViewModel.onValidPassword()
        }
        if (returnToEmailStep) {
            mNavigationViewModel.onPaymentError(isDeactivated)
        }
        handleSaveUserCredentials(this)
    }

    /**
     * While loading, the keyboard is hidden, the button and the shared navigation interaction are
     * disabled, and the progress bar shows. onEnable reverses all of these except the keyboard.
     */
    private fun onDisable() {
        activity?.hideKeyboard()
        binding.signInBtn.disable(true)
        mNavigationViewModel.disableInteraction(true)
        binding.progressSignIn.visible(true)
    }

    private fun onEnable() {
        binding.signInBtn.enable(true)
        mNavigationViewModel.disableInteraction(false)
        binding.progressSignIn.visible(false)
    }

    /**
     * error is a string resource id taken from the UI model and resolved here with getString.
     */
    private fun showError(error: Int) {
        binding.txtError.text = getString(error)
        binding.txtError.visible(true)
    }

    private fun hideError() {
        binding.txtError.visible(false)
        binding.txtError.text = ""
    }

    /**
     * Acts only when the model carries a throwable. A ResolvableApiException leads to a
     * non-cancelable dialog, shown only while showAlerter is true. Accepting starts the resolution
     * under SignInActivity.SAVE_USER_CREDENTIALS_REQUEST_CODE and asks the view model to clear the
     * flag, while declining moves straight on to the next step. Any other throwable skips the
     * dialog and moves on directly.
     */
    private fun handleSaveUserCredentials(passwordStepUIModel: PasswordStepUIModel) {
        passwordStepUIModel.apply {
            if (throwable != null) {
                if (throwable is ResolvableApiException) {
                    try {
                        if (showAlerter) {
                            AlertDialog.Builder(requireContext()).createCustomAlert(
                                title = getString(R.string.save_user_credentials_title),
                                message = getString(R.string.save_user_credentials_msg),
                                positiveButtonText = getString(R.string.save_user_credentials_positive_action),
                                negativeButtonText = getString(R.string.save_user_credentials_negative_action),
                                positiveClickListener = {
                                    throwable.startResolutionForResult(requireActivity(), SignInActivity.SAVE_USER_CREDENTIALS_REQUEST_CODE)
                                    mViewModel.hideSaveCredentialsAlerter()
                                },
                                negativeClickListener = {
                                    mNavigationViewModel.onValidPassword()
                                },
                                cancelable = false
                            )
                        }
                    } catch (exception: IntentSender.SendIntentException) {
                        // Ignored
                    }
                } else {
                    mNavigationViewModel.onValidPassword()
                }
            }
        }
    }

    /**
     * Inflated with attachToParent set to false, which leaves attaching the view to the fragment
     * framework.
     */
    override fun onBind(inflater: LayoutInflater, container: ViewGroup?): FragmentPasswordStepBinding {
        return FragmentPasswordStepBinding.inflate(inflater, container, false)
    }

    /**
     * PASSWORD and USER_CREDENTIALS are public, so other code can build or read these argument
     * keys. The remaining keys are used only by newInstance and the getters above.
     */
    companion object {
        const val PASSWORD: String = "password"
        const val USER_CREDENTIALS: String = "user_credentials"
        private const val EMAIL_KEY: String = "EMAIL_KEY"
        private const val USER_ID_KEY: String = "USER_ID_KEY"
        private const val PORTAL_ID_KEY: String = "PORTAL_ID_KEY"
        private const val USER_ROLES_KEY: String = "USER_ROLES_KEY"

        /**
         * Writes every value into the arguments bundle, including null optional ones. The keys
         * then exist with null values, getString(PASSWORD) returns null, and no automatic sign-in
         * happens.
         */
        @JvmStatic
        fun newInstance(
            email: String,
            userId: String,
            portalId: String,
            userRoleEntity: UserRoleEntity?,
            userCredentialsEntity: UserCredentialsEntity? = null,
            password: String? = null
        ): SignInPasswordStepFragment {
            val fragment = SignInPasswordStepFragment()
            val bundle = Bundle()
            bundle.putString(EMAIL_KEY, email)
            bundle.putString(USER_ID_KEY, userId)
            bundle.putString(PORTAL_ID_KEY, portalId)
            bundle.putSerializable(USER_ROLES_KEY, userRoleEntity)
            bundle.putSerializable(USER_CREDENTIALS, userCredentialsEntity)
            bundle.putString(PASSWORD, password)
            fragment.arguments = bundle
            return fragment
        }
    }
}
