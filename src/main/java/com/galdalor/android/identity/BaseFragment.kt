package com.galdalor.android.identity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.textfield.TextInputLayout
import com.galdalor.android.identity.journey.authentication.R

/**
 * The OTP step's code input ([R.layout.identity_otp_input_screen]): the texts of the screen's
 * configuration, the code field ([inputView]), submit, resend and close. What each action does is
 * the subclass's ([OtpEntryFragment]).
 */
abstract class BaseFragment : BaseErrorDialogFragment(R.layout.identity_otp_input_screen) {

    /** The code field while the view exists. */
    protected var inputView: TextView? = null
        private set

    /** The OTP screens' configuration; its OTP input part gives the texts. */
    abstract fun getScreenConfig(): CommonOtpScreensConfiguration

    /** The resend button. */
    abstract fun clearInput()

    /** The submit button. */
    abstract fun submitInput()

    /** The close button. */
    abstract fun onConfirm()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        val texts = getScreenConfig().otpInput
        view.findViewById<TextView>(R.id.authenticationJourney_otpInputScreen_titleView)!!.text = texts?.titleText?.resolve(context)
        view.findViewById<TextView>(R.id.authenticationJourney_otpInputScreen_descriptionView)!!.text =
            texts?.descriptionText?.resolve(context)
        inputView = view.findViewById(R.id.authenticationJourney_otpInputScreen_otpField)
        view.findViewById<Button>(R.id.authenticationJourney_otpInputScreen_resendButton)!!.apply {
            text = texts?.resendButtonText?.resolve(context)
            setOnClickListener { clearInput() }
        }
        view.findViewById<BackbaseButton>(R.id.authenticationJourney_otpInputScreen_submitButton)!!.apply {
            text = texts?.submitButtonText?.resolve(context)
            setOnClickListener { submitInput() }
        }
        view.findViewById<ImageView>(R.id.authenticationJourney_otpInputScreen_dismissView)!!.setOnClickListener { onConfirm() }
    }

    /** Shows [message] at the code field. */
    protected fun showInputError(message: DeferredText) {
        view?.findViewById<TextInputLayout>(R.id.authenticationJourney_otpInputScreen_otpLayout)?.error = message.resolve(requireContext())
    }

    override fun onDestroyView() {
        inputView = null
        super.onDestroyView()
    }
}
