/*
 * Fragment of the OTP step, driven by OtpScreenViewModel. initView sets texts and click listeners
 * and requests a code on first open. render turns each state into the button's loading flag or a
 * message dialog, and handleNavigation passes journeyData.actionCode to the router. journeyData
 * and router come from Koin. The companion's static functions let Java callers clear the input,
 * request a new code, verify the entered code or resend through a new ResendOtpAction.
 */
package com.zaldedor.mobile.otp.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galdalor.android.identity.OtpClickListener
import com.zaldedor.mobile.common.ui.BaseFragment
import com.zaldedor.mobile.common.ui.MessageHandler
import com.zaldedor.mobile.otp.OtpJourneyData
import com.zaldedor.mobile.otp.R
import com.zaldedor.mobile.otp.databinding.OtpScreenBinding
import com.zaldedor.mobile.otp.router.OtpRouter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The OTP step: asks for a code when it opens, verifies the entered code on the button and asks
 * for a new one on "resend". The journey data comes from OtpJourney's module.
 */
class OtpScreen : BaseFragment<OtpScreenBinding, OtpScreenViewModel.State, OtpScreenViewModel.Navigate, OtpScreenViewModel>(
    R.layout.otp_screen
) {

    /**
     * Lazy injection: both are resolved from Koin on first access, so their definitions must be
     * loaded by then.
     */
    private val journeyData: OtpJourneyData by inject()
    private val router: OtpRouter by inject()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OtpScreenBinding =
        OtpScreenBinding.inflate(inflater, container, false)

    /**
     * The view model's two constructor arguments are resolved by type from Koin, and getViewModel
     * in createViewModel resolves this definition.
     */
    override fun createKoinModules(): List<Module> =
        listOf(module { viewModel { OtpScreenViewModel(get(), get()) } })

    override fun createViewModel(): OtpScreenViewModel = getViewModel()

    override fun initView(savedInstanceState: Bundle?) = with(binding) {
        title.setText(R.string.otp_title)
        subtitle.setText(R.string.otp_subtitle)
        otpLabel.setText(R.string.otp_placeholder)
        button.text = getString(R.string.otp_button_next)
        btResendOtp.setText(R.string.otp_button_resend)
        button.setOnClickListener(OtpClickListener(this@OtpScreen, 0))
        btResendOtp.setOnClickListener(OtpClickListener(this@OtpScreen, 1))
        toolbar.setNavigationOnClickListener { viewModel.exitOtp() }
        // Only on first open: a restored screen keeps the code already sent.
        if (savedInstanceState == null) viewModel.requestOtp(journeyData)
    }

    override fun render(state: OtpScreenViewModel.State, context: Context) {
        // Set before the when so that every state other than Working turns the loading indicator
        // off.
        binding.button.loading = state == OtpScreenViewModel.State.Working
        when (state) {
            OtpScreenViewModel.State.Invalid ->
                showError(R.string.otp_error_invalid_title, R.string.otp_error_invalid_subtitle, ClearOtpAction(this)::clear)
            OtpScreenViewModel.State.ErrorEmptyOtp ->
                showError(R.string.otp_error_missing_info_title, R.string.otp_error_missing_info_subtitle, null)
            OtpScreenViewModel.State.ErrorTooShortOtp ->
                showError(R.string.otp_error_missing_info_title, R.string.otp_error_incomplete_info_subtitle, null)
            // Three states share one message, and accepting it leaves the OTP step through
            // exitOtp.
            OtpScreenViewModel.State.Blocked, OtpScreenViewModel.State.Disabled, OtpScreenViewModel.State.Suspended ->
                showError(R.string.otp_error_registration_disabled_title, R.string.otp_error_registration_disabled_subtitle, viewModel::exitOtp)
            // Only the view is passed, so the dialog uses showDialog's default texts.
            OtpScreenViewModel.State.Failed -> MessageHandler.showDialog(view = binding.root)
            else -> Unit
        }
    }

    override fun handleNavigation(event: OtpScreenViewModel.Navigate) {
        when (event) {
            // Both events hand the router the journey's actionCode rather than a fixed screen.
            OtpScreenViewModel.Navigate.OtpSucceeded -> router.openScreen(journeyData.actionCode)
            OtpScreenViewModel.Navigate.OtpExit -> router.closeScreen(journeyData.actionCode)
        }
    }

    private fun showError(title: Int, message: Int, onAccept: (() -> Unit)?) {
        // title and message are string resource ids resolved here, and a null onAccept is passed
        // on unchanged.
        MessageHandler.showDialog(view = binding.root, title = getString(title), message = getString(message), onAccept = onAccept)
    }

    /** The static entry points the Java actions and OtpClickListener call. */
    companion object {
        @JvmStatic fun resetInput(screen: OtpScreen) {
            // Clears the entered code, and does nothing when text is null.
            screen.binding.formOtpEditText.text?.clear()
        }

        @JvmStatic fun resendOtp(screen: OtpScreen) = screen.viewModel.requestOtp(screen.journeyData)

        /**
         * A null text becomes an empty string, so verifyOtp receives "" rather than null.
         */
        @JvmStatic fun onPrimaryClick(screen: OtpScreen, view: View) =
            screen.viewModel.verifyOtp(screen.binding.formOtpEditText.text?.toString().orEmpty(), screen.journeyData)

        /**
         * A new ResendOtpAction is created for each click.
         */
        @JvmStatic fun onSecondaryClick(screen: OtpScreen, view: View) = ResendOtpAction(screen).resend()
    }
}
