package com.galdalor.android.identity.journey.common.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galdalor.android.identity.BaseErrorDialogFragment
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.OobSuccessScreen
import com.galdalor.android.identity.handleSystemNavigationBar
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.requestFocusDelayed
import com.galdalor.android.identity.setSafeClickListener

/**
 * A modal screen that signals the end of a flow or operation.
 */
public open class FlowCompleteScreen :
    BaseErrorDialogFragment(R.layout.identity_flow_completion_screen) {

    /**
     * Set in onCreate. Reading it earlier throws, and initializeViews runs later, in
     * onViewCreated.
     */
    private lateinit var screenConfiguration: OobSuccessScreen

    /**
     * Resolved once, on first access, and reused for the life of this fragment.
     */
    public val screenMode: ScreenMode by lazy {
        arguments?.getSerializable(SCREEN_MODE) as? ScreenMode ?: ScreenMode.ENROLLMENT_COMPLETE
    }
    private val contentConfig by lazy { screenConfiguration.background }
    private val footerConfig by lazy { screenConfiguration.textColor }

    public override val state: IconResource
        get() = contentConfig

    public override val binding: TextColor?
        get() = footerConfig

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, since initializeViews reads every text, image and flag
        // from this configuration.
        screenConfiguration =
            when (screenMode) {
                ScreenMode.OOB_TS_SUCCESS -> getResolver().outOfBandTransactionSigningScreen.successScreen
                ScreenMode.OOB_TS_CANCELLED -> getResolver().outOfBandTransactionSigningScreen.cancelledScreen
                ScreenMode.OOB_AUTH_SUCCESS -> getResolver().outOfBandAuthentication.successScreen
                ScreenMode.OOB_AUTH_CANCELLED -> getResolver().outOfBandAuthentication.cancelledScreen
                ScreenMode.FORGOT_PASSWORD_SUCCESS -> getResolver().forgotCredentials.updatePasswordSuccessScreen
                ScreenMode.LOGIN_WITH_UPDATE_PASSWORD_SUCCESS -> getResolver().forgotCredentials.updatePasswordSuccessScreen
                ScreenMode.LATE_ENROLL_BIOMETRIC_SUCCESS -> getResolver().lateEnrollBiometricSuccessScreenConfiguration
                ScreenMode.FORGOT_PASSCODE_SUCCESS -> getResolver().forgotPasscodeScreens.successScreenConfiguration
                ScreenMode.CHANGE_PASSCODE_SUCCESS -> getResolver().changePasscodeScreens.successScreenConfiguration
                else -> getResolver().enrollmentCompleteScreen
            }
    }

    public override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
    }

    /**
     * Open for subclasses. An override that skips this body also loses the back-press callback
     * registered at the end.
     */
    public open fun initializeViews(view: View) {
        val context = view.context
        with(view) {
            findViewById<TextView>(R.id.authenticationJourney_flowCompleteScreen_titleView)?.apply {
                text = screenConfiguration.title.resolve(context)
                applyLabelTextColor(getTextColor())
                requestFocusDelayed()
            }
            findViewById<TextView>(R.id.authenticationJourney_flowCompleteScreen_descriptionView)?.apply {
                text = screenConfiguration.description.resolve(context)
                applyLabelTextColor(getTextColor())
            }
            findViewById<ImageView>(R.id.authenticationJourney_flowCompleteScreen_imageView)?.apply {
                setImageDrawable(screenConfiguration.resultImage.loadDrawable(context))
                // With no imageSize, the layout height from the inflated layout is left unchanged.
                screenConfiguration.resultImageSize?.let { imageSize ->
                    layoutParams.height = imageSize.resolveAsSize(context)
                }
            }
            // Dismiss and confirm both lead to finishFlow, so each one ends the flow the same way.
            findViewById<ImageView>(R.id.authenticationJourney_flowCompleteScreen_dismissView)?.apply {
                isVisible = screenConfiguration.showDismissButton.isEnabled(context)
                contentDescription = screenConfiguration.dismissButtonContentDescriptionText.resolve(context)
                setSafeClickListener { finishFlow() }
                applyIconTint(getTintList())
            }
            findViewById<Button>(R.id.authenticationJourney_flowCompleteScreen_confirmButton)?.apply {
                text = screenConfiguration.doneButtonText.resolve(context)
                setSafeClickListener { finishFlow() }
            }
            findViewById<ConstraintLayout>(R.id.authenticationJourney_flowCompleteScreen_container)?.apply {
                handleSystemNavigationBar { applyAllInsets() }
                applyBackground(getBackgroundDrawable())
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // cannot outlive it. It starts enabled.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) { finishFlow() }
    }

    /**
     * Finishes the whole host activity, not just this dialog fragment.
     */
    public open fun finishFlow() {
        requireActivity().finish()
    }

    public companion object {
        /**
         * The key to access the type of screen-mode used by this [FlowCompleteScreen].
         */
        public val SCREEN_MODE: String = FlowCompleteScreen::class.java.name.plus(":SCREEN_MODE")

        /**
         * The types of screen-mode supported by this [FlowCompleteScreen] and only used for configurations
         * related to screens that complete flows.
         *
         * The SDK exposes configurations to each of these modes.
         */
        public enum class ScreenMode {
            /**
             * Screen-mode for when the flow-completion happens at the end of a successful enrollment process.
             */
            ENROLLMENT_COMPLETE,

            /**
             * Screen-mode for when the flow-completion happens at the end of a successful out-of-band transaction signing process.
             */
            OOB_TS_SUCCESS,

            /**
             * Screen-mode for when the flow-completion happens at the end of a cancelled out-of-band transaction signing process.
             */
            OOB_TS_CANCELLED,

            /**
             * Screen-mode for when the flow-completion happens at the end of a successful out-of-band authentication process.
             */
            OOB_AUTH_SUCCESS,

            /**
             * Screen-mode for when the flow-completion happens at the end of a cancelled out-of-band authentication process.
             */
            OOB_AUTH_CANCELLED,

            /**
             * Screen-mode for when the flow-completion happens at the end of a successful password-reset process.
             */
            FORGOT_PASSWORD_SUCCESS,

            /**
             * Screen-mode for when the flow-completion happens at the end of a successful update-password process during login.
             */
            LOGIN_WITH_UPDATE_PASSWORD_SUCCESS,

            /**
             * Screen-mode for when the flow-completion happens at the end of a successful late-biometric enrollment process.
             */
            LATE_ENROLL_BIOMETRIC_SUCCESS,

            /**
             * Screen-mode for when the flow-completion happens at the end of a successful forgot-passcode process.
             */
            FORGOT_PASSCODE_SUCCESS,

            /**
             * Screen-mode for when the flow-completion happens at the end of a successful change-passcode process.
             */
            CHANGE_PASSCODE_SUCCESS,
        }
    }
}
