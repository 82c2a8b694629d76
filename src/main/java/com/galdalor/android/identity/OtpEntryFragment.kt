/*
 * Hosts the OTP entry step on top of BaseFragment, forwarding its clear, submit and confirm
 * callbacks to an OtpViewModel and reacting to that model's error flow. Clearing requests a fresh
 * code before emptying the field; confirming clears the model's emitter, then pops back to the
 * forgot-credentials screen. Error observation starts in onViewCreated on the view lifecycle's
 * scope, so it ends when the view is destroyed.
 */
package com.galdalor.android.identity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.journey.authentication.R
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OtpEntryFragment : BaseFragment() {

    /**
     * NONE mode has no locking, so the first access must come from the main thread.
     */
    private val viewModel: OtpViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<OtpViewModel>() }

    companion object {
        private const val OTP_ARGUMENT = "argumentOtpEntryDetails"

        fun newInstance(otpEntryDetails: OtpEntryDetailsModel) =
            OtpEntryFragment().apply {
                arguments = Bundle().apply {
                    // The details travel as a Parcelable in the arguments bundle under
                    // OTP_ARGUMENT.
                    putParcelable(OTP_ARGUMENT, otpEntryDetails)
                }
            }
    }

    override fun getScreenConfig(): CommonOtpScreensConfiguration = viewModel.screenConfiguration

    override fun clearInput() {
        viewModel.requestNewOtp()
        inputView?.text = ""
    }

    override fun submitInput() {
        // With no input view, an empty string is submitted.
        viewModel.submitOtp(inputView?.text ?: "")
    }

    override fun onConfirm() {
        viewModel.clearEmitter()
        popToForgotCredentials()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
    }

    private fun popToForgotCredentials() {
        // Passing false keeps forgotCredentialsScreen on the back stack and pops everything above
        // it.
        findNavController().popBackStack(R.id.forgotCredentialsScreen, false)
    }

    private fun observeState() {
        val eventFlow = viewModel.errorFlow
        viewLifecycleOwner.lifecycleScope.launch {
            eventFlow.collectLatest { state ->
                when (state) {
                    // every attempt used: the view model has cancelled the OTP step; its alert leads back
                    is InvalidOtpErrorState -> showErrorDialog(state.error, isCancelable = false, onPositive = { popToForgotCredentials() })
                    // a refused code: its message at the code field
                    is OtpMessageErrorState -> showInputError(state.message)
                }
            }
        }
    }
}
