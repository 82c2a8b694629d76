/*
 * Holds the texts, colors and icons for the forgot-passcode new-passcode screen as an immutable
 * value. It extends the shared passcode configuration with five troubleshoot texts. The
 * constructor is private, so instances come from the nested builder. That builder inherits the
 * shared fields from PasscodeJourneyConfig.Builder, adds the troubleshoot fields with defaults
 * from the companion object, and replaces the create and confirm titles with forgot-passcode
 * variants. The top-level function of the same name applies an initializer block to a fresh
 * builder and calls build.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

/**
 * As a data class, equality and hashing compare all 21 constructor values.
 */
data class ForgotPasscodeNewPasscodeScreenConfiguration private constructor(
    override val background: IconResource,
    override val textColor: TextColor?,
    override val confirmDescription: FormatText,
    override val confirmTitle: DeferredText,
    override val createDescription: FormatText,
    override val createTitle: DeferredText,
    override val passcodeFailedText: DeferredText,
    override val unexpectedErrorTitle: DeferredText,
    override val unexpectedErrorText: DeferredText,
    override val unexpectedErrorButtonText: DeferredText,
    override val deleteButtonContentDescription: DeferredText,
    override val tipText: DeferredText,
    override val passcodeTooManyRepeatingNumbersError: DeferredText,
    override val passcodeTooManyConsecutiveNumbersError: DeferredText,
    val troubleshootButtonText: DeferredText,
    val troubleshootDialogTitle: DeferredText,
    val troubleshootDialogMessage: DeferredText,
    val troubleshootDialogPositiveButtonText: DeferredText,
    val troubleshootDialogCancelButtonText: DeferredText,
    override val passcodeErrorIcon: IconResource,
    override val passcodePolicyErrorTitle: DeferredText,
) : PasscodeJourneyConfig() {
    /**
     * Each var has a setter that returns the builder through apply, so calls chain; inside the
     * initializer lambda, plain assignment works as well.
     */
    class ForgotPasscodeNewPasscodeScreenConfigurationBuilder : PasscodeJourneyConfig.Builder() {
        /**
         * build passes this value as troubleshootButtonText; the other builder names differ from
         * the constructor's in the same way (Alert becomes Dialog).
         */
        var troubleshootButton: DeferredText = troubleshootButtonDefault
        fun setTroubleshootButton(value: DeferredText) = apply {
            this.troubleshootButton = value
        }

        var troubleshootAlertTitle: DeferredText = troubleshootAlertTitleDefault
        fun setTroubleshootAlertTitle(value: DeferredText) = apply {
            this.troubleshootAlertTitle = value
        }

        var troubleshootAlertMessage: DeferredText = troubleshootAlertMessageDefault
        fun setTroubleshootAlertMessage(value: DeferredText) = apply {
            this.troubleshootAlertMessage = value
        }

        /**
         * build maps the restart text to troubleshootDialogPositiveButtonText.
         */
        var troubleshootAlertRestartButton: DeferredText = troubleshootAlertRestartButtonDefault
        fun setTroubleshootAlertRestartButton(value: DeferredText) = apply {
            this.troubleshootAlertRestartButton = value
        }

        /**
         * build maps this to troubleshootDialogCancelButtonText.
         */
        var troubleshootAlertCancelButton: DeferredText = troubleshootAlertCancelButtonDefault
        fun setTroubleshootAlertCancelButton(value: DeferredText) = apply {
            this.troubleshootAlertCancelButton = value
        }

        /**
         * This block runs after the superclass constructor, so these titles replace any the base
         * builder set while being constructed; assignments made later in the initializer lambda
         * still win.
         */
        init {
            createTitle = defaultCreateTitle
            confirmTitle = defaultConfirmTitle
        }

        /**
         * Arguments are positional. Most are DeferredText, so a reorder compiles silently.
         */
        override fun build() = ForgotPasscodeNewPasscodeScreenConfiguration(
            background,
            textColor,
            confirmDescription,
            confirmTitle,
            createDescription,
            createTitle,
            passcodeFailedText,
            unexpectedErrorTitle,
            unexpectedErrorText,
            unexpectedErrorButtonText,
            deleteButtonContentDescription,
            tipText,
            passcodeTooManyRepeatingNumbersError,
            passcodeTooManyConsecutiveNumbersError,
            troubleshootButton,
            troubleshootAlertTitle,
            troubleshootAlertMessage,
            troubleshootAlertRestartButton,
            troubleshootAlertCancelButton,
            passcodeErrorIcon,
            passcodePolicyErrorTitle,
        )

        /**
         * Returns this builder typed as the concrete subclass.
         */
        override fun self(): ForgotPasscodeNewPasscodeScreenConfigurationBuilder = this
    }

    /**
     * The defaults are created once and shared by every builder; each DeferredText.Resource holds
     * only a string resource id.
     */
    companion object {
        val defaultCreateTitle: DeferredText =
            DeferredText.Resource(R.string.identity_authentication_forgotPasscode_createNewPasscode_labels_create_title)
        val defaultConfirmTitle: DeferredText =
            DeferredText.Resource(R.string.identity_authentication_forgotPasscode_createNewPasscode_labels_confirm_title)
        val troubleshootButtonDefault =
            DeferredText.Resource(R.string.identity_authentication_forgotPasscode_createNewPasscode_buttons_troubleshoot)
        val troubleshootAlertTitleDefault =
            DeferredText.Resource(R.string.identity_authentication_forgotPasscode_createNewPasscode_troubleshoot_alerts_title)
        val troubleshootAlertMessageDefault =
            DeferredText.Resource(R.string.identity_authentication_forgotPasscode_createNewPasscode_troubleshoot_alerts_message)
        val troubleshootAlertRestartButtonDefault =
            DeferredText.Resource(R.string.identity_authentication_forgotPasscode_createNewPasscode_troubleshoot_alerts_buttons_restart)
        val troubleshootAlertCancelButtonDefault =
            DeferredText.Resource(R.string.identity_authentication_forgotPasscode_createNewPasscode_troubleshoot_alerts_buttons_cancel)
    }
}

/**
 * Builds a [ForgotPasscodeNewPasscodeScreenConfiguration] by applying [initializer] to a new builder.
 */
fun ForgotPasscodeNewPasscodeScreenConfiguration(initializer: ForgotPasscodeNewPasscodeScreenConfiguration.ForgotPasscodeNewPasscodeScreenConfigurationBuilder.() -> Unit): ForgotPasscodeNewPasscodeScreenConfiguration = ForgotPasscodeNewPasscodeScreenConfiguration.ForgotPasscodeNewPasscodeScreenConfigurationBuilder().apply(initializer).build()
