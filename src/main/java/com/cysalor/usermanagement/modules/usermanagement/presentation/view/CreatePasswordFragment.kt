/*
 * Collects a new password and its confirmation for a user whose email, user id, portal id and role
 * entity arrive as fragment arguments, and hands them to CreatePasswordViewModel. The fragment
 * observes the view model's CreatePasswordUIModel and turns each emission into loading state, an
 * error message, navigation and an optional prompt to save credentials. Navigation and interaction
 * locking go through UserManagementNavigationViewModel, which is scoped to the activity and so
 * shared with the other steps. Instances must be built with newInstance, because the argument
 * getters throw when their value is missing.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.view

import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.gms.common.api.ResolvableApiException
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
import com.cysalor.usermanagement.databinding.FragmentCreatePasswordStepBinding
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserRoleEntity
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.CreatePasswordUIModel
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.CreatePasswordViewModel
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.UserManagementNavigationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreatePasswordFragment : Hilt_CreatePasswordFragment<FragmentCreatePasswordStepBinding>() {
    companion object {
        private const val EMAIL_KEY = "EMAIL_KEY"
        private const val USER_ID_KEY = "USER_ID_KEY"
        private const val PORTAL_ID_KEY = "PORTAL_ID_KEY"
        private const val USER_ROLES_KEY = "USER_ROLES_KEY"

        /**
         * Puts the four values into the arguments bundle read by the getters at the bottom of the
         * class. A null userRoleEntity is stored as given, but getUserRoles casts it to a non-null
         * type, so initViews needs a non-null value.
         */
        @JvmStatic
        fun newInstance(email: String, userId: String, portalId: String, userRoleEntity: UserRoleEntity?) =
            CreatePasswordFragment().apply {
                arguments = Bundle().apply {
                    putString(EMAIL_KEY, email)
                    putString(USER_ID_KEY, userId)
                    putString(PORTAL_ID_KEY, portalId)
                    putSerializable(USER_ROLES_KEY, userRoleEntity)
                }
            }
    }

    /**
     * The create-password view model lives as long as this fragment, while the navigation view
     * model is the activity's instance, shared with every fragment that asks for it there.
     */
    private val mViewModel: CreatePasswordViewModel by viewModels()
    private val mNavigationViewModel: UserManagementNavigationViewModel by activityViewModels()

    override fun onBind(inflater: LayoutInflater, container: ViewGroup?): FragmentCreatePasswordStepBinding {
        return FragmentCreatePasswordStepBinding.inflate(inflater, container, false)
    }

    /**
     * The hints are set again on every resume, before the superclass call.
     */
    override fun onResume() {
        binding.setPasswordLayout.hint = getString(R.string.resetPassword)
        binding.confirmPasswordLayout.hint = getString(R.string.confirmPassword)
        super.onResume()
    }

    /**
     * Views are set up before observation starts, so render always finds the fields, error text
     * and progress view configured; listeners are attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.hideKeyboard()
        initViews()
        initObservation()
        initListeners()
    }

    /**
     * Sets up the password fields, the user name and the portal logo.
     **/
    private fun initViews() {
        binding.root
        binding.setPasswordEt.transformationMethod = PasswordTransformationMethod()
        binding.confirmPasswordEt.transformationMethod = PasswordTransformationMethod()
        binding.txtUserEmail.text = getUserRoles().userFirstName
        binding.portalLogoIv.loadImage(getUserRoles().portalInfo.portalLogoURL,R.drawable.ic_username)
        // After each edit the end icon switches between the disabled icon and the show-password
        // selector, and any shown error is cleared. For example, deleting the last character makes
        // the text blank and brings back ic_password_disabled.
        binding.setPasswordEt.afterTextChanged {
            // use the endIcon to mock the password end icon
            binding.setPasswordLayout.endIconDrawable = if (binding.setPasswordEt.text.isNullOrBlank()) {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_password_disabled)
            } else {
                ContextCompat.getDrawable(requireContext(), R.drawable.show_password_selector)
            }

            hideError()
        }

        binding.confirmPasswordEt.afterTextChanged {
            // use the endIcon to mock the password end icon
            binding.confirmPasswordLayout.endIconDrawable = if (binding.confirmPasswordEt.text.isNullOrBlank()) {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_password_disabled)
            } else {
                ContextCompat.getDrawable(requireContext(), R.drawable.show_password_selector)
            }
            hideError()
        }

        // Starts the screen with the error text hidden and empty.
        hideError()
    }

    private fun initListeners() {
        // The keyboard's Go action and the button lead to the same submission.
        binding.confirmPasswordEt.onKeyboardGoActionClicked {
            createPassword()
        }

        binding.resetPasswordBtn.onClick {
            createPassword()
        }
    }

    fun createPassword() {
        // AutofillManager exists from API 26 (O); committing the autofill session lets the system
        // offer to save the values typed into the fields.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            requireContext().getSystemService(AutofillManager::class.java).commit()
        }

        // The error text is cleared before the request, and render then shows or hides it from the
        // next UI model.
        binding.txtError.text = ""
        mViewModel.createUserPassword(
            email = getEmail(),
            password = binding.setPasswordEt.text.toString(),
            confirmPassword = binding.confirmPasswordEt.text.toString(),
            userId = getUserId(),
            portalId = getPortalId(),
            userRoleEntity = getUserRoles()
        )
    }

    private fun initObservation() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so render
        // never touches a binding that is gone.
        mViewModel.createPasswordUIModel.observe(viewLifecycleOwner, ::render)
    }

    private fun render(uiModel: CreatePasswordUIModel) {
        // Only showLoading equal to true locks the screen; every other value unlocks it.
        when (uiModel.showLoading) {
            true -> onDisable()
            else -> onEnable()
        }

        // The error is a string resource id; when it is absent the message is hidden.
        uiModel.error?.let {
            showError(it)
        } ?: hideError()

        // The forward and back navigation flags are checked independently, so one UI model can
        // trigger both calls.
        if (uiModel.showNextPage) {
            mNavigationViewModel.onValidPassword()
        }

        if (uiModel.returnToEmailStep) {
            mNavigationViewModel.onPaymentError(uiModel.isDeactivated)
        }

        // Runs on every emission, after navigation flags are handled.
        handleSaveUserCredentials(uiModel)
    }

    /**
     * A null throwable does nothing. A ResolvableApiException shows a non-cancelable dialog when
     * showAlerter is set and then returns without navigating. The positive choice starts the
     * resolution with SignInActivity's request code and calls hideSaveCredentialsAlerter; the
     * negative choice moves on through onValidPassword. Any other throwable moves on through
     * onValidPassword directly.
     */
    private fun handleSaveUserCredentials(uiModel: CreatePasswordUIModel) {
        // in case of fully success of the flow this
        // if block will not run up as the throwable wont exist
        uiModel.throwable?.let {
            // in this case the user can choose to save the credentials
            if (uiModel.throwable is ResolvableApiException) {
                try {
                    if (uiModel.showAlerter) {
                        AlertDialog.Builder(requireContext()).createCustomAlert(
                            title = getString(R.string.save_user_credentials_title),
                            msg = getString(R.string.save_user_credentials_msg),
                            positiveMsg = getString(R.string.save_user_credentials_positive_action),
                            positiveListener = {
                                // Receives the listener of the action of the
                                // positive option which will show the
                                // credentials manager to help with saving the user credentials
                                uiModel.throwable.startResolutionForResult(
                                    requireActivity(),
                                    SignInActivity.SAVE_USER_CREDENTIALS_REQUEST_CODE
                                )
                                mViewModel.hideSaveCredentialsAlerter()
                            },
                            negativeMsg = getString(R.string.save_user_credentials_negative_action),
                            negativeListener = {
                                // receives the listener of the action of the
                                // negative option which continues the flow without saving
                                mNavigationViewModel.onValidPassword()
                            },
                            isCancelable = false
                        )
                    }
                } catch (e: IntentSender.SendIntentException) {
                }

                return
            }

            mNavigationViewModel.onValidPassword()
        }
    }

    /**
     * While loading, the keyboard is hidden, the button is disabled and dimmed, the shared
     * navigation view model is told to block interaction, and the progress indicator is shown.
     */
    private fun onDisable() {
        activity?.hideKeyboard()
        binding.resetPasswordBtn.disable(withAlpha = true)
        mNavigationViewModel.disableInteraction(true)
        binding.progressResetPassword.visible(true)
    }

    /**
     * Reverses each step of onDisable except the keyboard, which stays hidden.
     */
    private fun onEnable() {
        binding.resetPasswordBtn.enable(withAlpha = true)
        mNavigationViewModel.disableInteraction(false)
        binding.progressResetPassword.visible(false)
    }

    /**
     * Takes a string resource id, resolved to text here.
     */
    private fun showError(@StringRes messageRes: Int) {
        binding.txtError.text = getString(messageRes)
        binding.txtError.visible(true)
    }

    private fun hideError() {
        binding.txtError.visible(false)
        binding.txtError.text = ""
    }

    /**
     * Each getter throws IllegalStateException when the arguments or its key are missing.
     */
    private fun getEmail() = arguments?.getString(EMAIL_KEY) ?: throw IllegalStateException("email not found")

    private fun getUserId() = arguments?.getString(USER_ID_KEY) ?: throw IllegalStateException("userId not found")

    private fun getPortalId() = arguments?.getString(PORTAL_ID_KEY) ?: throw IllegalStateException("portalId not found")

    /**
     * The unchecked cast fails when the arguments, the key or the stored value are null.
     */
    private fun getUserRoles() = arguments?.getSerializable(USER_ROLES_KEY) as UserRoleEntity
}
