/*
 * Forwards BaseFragment's OTP callbacks to an OtpViewModel obtained through Koin. Requesting a new
 * code also clears the input field. Submitting sends the field's text, or an empty string when
 * there is no input view. Closing clears the view model's emitter before popping the back stack.
 * Once the view is created, collectors for events and state start in the view lifecycle scope, so
 * they stop when the view is destroyed.
 */
package com.galdalor.android.identity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtpChoiceFragment : BaseFragment() {

    private val viewModel: OtpViewModel by viewModel()

    companion object {
        // Arguments is assigned first so that requireArguments() does not throw; the choice is
        // stored under the key "argumentOtpChoice".
        fun newInstance(otpChoice: OtpChoiceModel) = OtpChoiceFragment().apply {
            arguments = Bundle()
            requireArguments().putParcelable(
                "argumentOtpChoice", otpChoice
            )
        }
    }

    override fun pageFlowConfiguration(): PageFlowConfiguration {
        return viewModel.resolveFlowConfig()
    }

    override fun onRequestNewOtp() {
        viewModel.requestNewOtp()
        inputView()?.text = ""
    }

    override fun onSubmitOtp() {
        viewModel.submitOtp(inputView()?.text ?: "")
    }

    override fun onClose() {
        viewModel.clearEmitter()
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchEventCollector()
        launchStateCollector()
    }

    private fun launchStateCollector() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.state().collect { }
        }
    }

    private fun launchEventCollector() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.events().collect { }
        }
    }

}
