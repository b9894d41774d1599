/*
 * Runs the username step of sign-in: it reads the typed name, asks EmailStepViewModel to verify
 * it, and renders the model it gets back as loading, error or navigation. The arguments give a
 * preset username and an optional payment error message. A non-zero message skips the smart-lock
 * request and shows that error instead. Credentials arriving through the activity-scoped
 * UserManagementNavigationViewModel fill the field and are verified at once. Any typing drops
 * them, so manual input is verified alone.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.view

import android.content.IntentSender
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.gms.common.api.ResolvableApiException
import com.cysalor.core.extension.disable
import com.cysalor.core.extension.enable
import com.cysalor.core.extension.hideKeyboard
import com.cysalor.customviews.onClick
import com.cysalor.core.extension.onKeyboardGoActionClicked
import com.cysalor.core.extension.onTextChanged
import com.cysalor.customviews.visible
import com.cysalor.usermanagement.R
import com.cysalor.usermanagement.databinding.FragmentEmailStepBinding
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserCredentialsEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.VerifyUserParam
import com.cysalor.usermanagement.modules.usermanagement.presentation.uimodel.EmailStepUIModel
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.EmailStepViewModel
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.UserManagementNavigationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInEmailStepFragment : Hilt_SignInEmailStepFragment<FragmentEmailStepBinding>() {

    /**
     * Zero means no payment message. A null stored by newInstance reads back as the default 0.
     */
    private val mPaymentMsg: Int by lazy { arguments?.getInt("payment_message", 0) ?: 0 }
    /**
     * Empty when no username was passed. Empty also turns on the credential-error handling in
     * render.
     */
    private val mUserName: String by lazy { arguments?.getString("username") ?: "" }
    private val mViewModel: EmailStepViewModel by viewModels()
    private val mNavigationViewModel: UserManagementNavigationViewModel by activityViewModels()
    /**
     * Sent along with each verification until the field is edited. Null means only the typed text
     * is verified.
     */
    private var userCredentials: UserCredentialsEntity? = null

    override fun onBind(inflater: LayoutInflater, container: ViewGroup?): FragmentEmailStepBinding {
        return FragmentEmailStepBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it only intercepts back while the
        // fragment is started.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mViewModel.logSignInUserNameBackButton()
                // Disabling itself before dispatching back again lets the next callback or the
                // default handling run, instead of re-entering this one.
                isEnabled = false
                activity?.onBackPressed()
            }
        })
    }

    override fun onResume() {
        binding.emailLayout.hint = getString(R.string.usermanagementUserName)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a payment error showing, no smart-lock credential request is made.
        if (mPaymentMsg == 0)
            mViewModel.getUserCredentialsSmartLock()

        initViews()
        initObservation()
        setupPaymentErrorView()
        getCredentialsObservation()
        // After recreation the field is cleared, overriding the username set by initViews.
        if (savedInstanceState != null) {
            binding.emailEt.setText("")
        }
    }

    private fun setupPaymentErrorView() {
        if (mPaymentMsg != 0) {
            showError(mPaymentMsg)
            binding.txtError.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorRed))
            binding.txtError.setBackgroundResource(R.drawable.shape_tv_signin_error)
        }
    }

    fun resetEmailState() {
        mViewModel.resetEmailState()
    }


    private fun initObservation() {
        mViewModel.uiModel.observe(viewLifecycleOwner, ::render)
        mViewModel.loginNavigation.observe(viewLifecycleOwner, ::navigateToNextStep)
    }

    private fun getCredentialsObservation() {
        // LiveData replays its latest value to a new observer, so a recreated view refills the
        // field and verifies again.
        mNavigationViewModel.getUserCredentialsLiveData.observe(viewLifecycleOwner) {
            // setText fires onTextChanged, which nulls userCredentials, so the assignment has to
            // follow it.
            binding.emailEt.setText(it.userName)
            userCredentials = it
            verifyUserEmail(it)
        }
    }

    private fun navigateToNextStep(loginNavigation: EmailStepViewModel.LoginNavigation) {
        // Clearing the field first means returning to this step shows an empty username.
        binding.emailEt.setText("")
        navigate(mNavigationViewModel, loginNavigation)
    }

    private fun render(uiModel: EmailStepUIModel) {
        // Loading locks the button, the progress bar and the shared interaction flag together.
        if (uiModel.showLoading) onDisable() else onEnable()

        if (uiModel.error == null) hideError() else showError(uiModel.error)
        // The model's colours are applied even when no error is shown.
        binding.txtError.setTextColor(ContextCompat.getColor(requireActivity(), uiModel.errorTextColor))
        binding.txtError.setBackgroundResource(uiModel.errorBackgroundDrawable)
        // Credential-resolution errors are only acted on when no username was preset.
        if (mUserName.isEmpty()) handleRetrieveUserCredentials(uiModel)
    }

    private fun initViews() {
        binding.root

        binding.emailEt.setText(mUserName)

        // The button and the keyboard Go action both send the current userCredentials, which is
        // null after any edit.
        binding.verifyEmailBtn.onClick { verifyUserEmail(userCredentials) }

        binding.emailEt.onKeyboardGoActionClicked {
            verifyUserEmail(userCredentials)
        }
        binding.emailEt.onTextChanged { userCredentials = null }
    }


    /**
     * The payment-check flag is always sent as true.
     */
    private fun verifyUserEmail(userCredentialsEntity: UserCredentialsEntity? = null) {
        // The email is read from the field at call time, not from userCredentialsEntity.
        mViewModel.verifyUser(
            VerifyUserParam(
                email = binding.emailEt.text.toString(),
                paymentCheck = true
            ),
            userCredentialsEntity
        )
    }

    private fun hideError() {
        binding.txtError.visible(false)
        binding.txtError.text = ""
    }


    private fun onDisable() {
        // The shared flag lets the rest of the flow ignore input while verification runs.
        activity?.hideKeyboard()
        binding.verifyEmailBtn.disable(true)
        mNavigationViewModel.disableInteraction(disable = true)
        binding.progressEmailStep.visible(true)
    }

    private fun onEnable() {
        binding.verifyEmailBtn.enable(true)
        mNavigationViewModel.disableInteraction(disable = false)
        binding.progressEmailStep.visible(false)
    }

    private fun showError(message: Int) {
        binding.txtError.text = getString(message)
        binding.txtError.visible(true)
    }

    private fun handleRetrieveUserCredentials(uiModel: EmailStepUIModel) {
        // Only a ResolvableApiException opens the resolution dialog; its result returns to the
        // activity under RETRIEVE_USER_CREDENTIALS_REQUEST_CODE. Other errors are ignored.
        uiModel.userCredentialsEntity?.retrieveUserCredentialError?.let {
            if (it is ResolvableApiException) {
                try {
                    //show dialog
                    it.startResolutionForResult(requireActivity(), SignInActivity.RETRIEVE_USER_CREDENTIALS_REQUEST_CODE)
                } catch (e: IntentSender.SendIntentException) {
                    //do nothing
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            paymentMsg: Int? = null,
            username: String? = null
        ): SignInEmailStepFragment {
            return SignInEmailStepFragment().apply {
                // Null values are stored as they are; the lazy fields turn them into 0 and an
                // empty string.
                arguments = bundleOf(
                    "payment_message" to paymentMsg,
                    "username" to username
                )
            }
        }
    }
}
