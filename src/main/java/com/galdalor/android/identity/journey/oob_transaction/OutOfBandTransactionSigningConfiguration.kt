/*
 * Holds the settings for the out-of-band transaction signing journey: the shared biometric and
 * passcode fields from AbsTransactionSigningConfiguration, plus button text, result screens, a
 * processing screen and title/message pairs for each confirmation failure. Instances come only
 * from Builder.build(), because the constructor is private. The Builder fills every field with a
 * default in its init block, mostly string resources from the companion object. Callers then
 * change single fields through the with* methods or the public vars. build() reads the builder's
 * current state into a new immutable instance, and @DataApi gives that instance value-based
 * equals, hashCode and toString.
 */
package com.galdalor.android.identity.journey.oob_transaction

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.biometric.BiometricPromptConfiguration
import com.galdalor.android.identity.journey.authentication.block.BlockedScreenConfiguration
import com.galdalor.android.identity.journey.authentication.transaction.AbsTransactionSigningConfiguration
import com.galdalor.android.identity.journey.common.ui.ProcessingScreenConfiguration
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText

import dev.drewhamilton.extracare.DataApi

/**
 * The first nine parameters implement the abstract properties of
 * AbsTransactionSigningConfiguration, and the rest are specific to the out-of-band flow. Every
 * property is a val, so a built configuration never changes; altering one means going back through
 * a Builder.
 */
@DataApi
class OutOfBandTransactionSigningConfiguration private constructor(
    override val background: DeferredDrawable,
    override val biometricTitleText: DeferredText,
    override val showBiometricButtonText: DeferredText,
    override val skipBiometricButtonText: DeferredText,
    override val biometricBlockedScreen: BlockedScreenConfiguration,
    override val biometricPromptScreen: BiometricPromptConfiguration,
    override val passcodeTitleText: DeferredText,
    override val passcodeFailedText: DeferredText,
    override val passcodeBlockedScreen: BlockedScreenConfiguration,
    val biometricUseOtherMethodButtonText: DeferredText,
    val successScreen: OutOfBandTransactionSigningSuccessScreenConfiguration,
    val cancelledScreen: OutOfBandTransactionSigningCancelledScreenConfiguration,
    val processingScreen: ProcessingScreenConfiguration,
    val failedConfirmationIsNotPendingTitle: DeferredText,
    val failedConfirmationIsNotPendingMessage: DeferredText,
    val failedNoAuthenticatorsTitle: DeferredText,
    val failedNoAuthenticatorsMessage: DeferredText,
    val failedConfirmationNotFoundTitle: DeferredText,
    val failedConfirmationNotFoundMessage: DeferredText,
    val failedUnknownTitle: DeferredText,
    val failedUnknownMessage: DeferredText,
    val failedExpiredSessionTitle: DeferredText,
    val failedExpiredSessionMessage: DeferredText,
) : AbsTransactionSigningConfiguration() {

    /**
     * Defaults used only by the Builder's init block, each wrapping a string resource ID in
     * DeferredText.Resource rather than resolved text. Living in the companion means every Builder
     * shares the same default objects instead of creating new ones.
     */
    companion object {
        /**
         * Accept and reject become the defaults for the inherited show and skip biometric buttons,
         * so the biometric step reads as approve or decline for the transaction.
         */
        val acceptButtonText = DeferredText.Resource(R.string.identity_authentication_ts_oob_button_accept)
        val rejectButtonText = DeferredText.Resource(R.string.identity_authentication_ts_oob_button_reject)
        val useAnotherButtonText = DeferredText.Resource(R.string.identity_authentication_ts_oob_button_useAnother)

        val notPendingTitle = DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_notPending_title)
        val notPendingMessage = DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_notPending_message)
        val noAuthenticatorsTitle = DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_noAuthenticators_title)
        val noAuthenticatorsMessage = DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_noAuthenticators_message)
        val notFoundTitle = DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_notFound_title)
        val notFoundMessage = DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_notFound_message)
        /**
         * These generic failure strings are the defaults for the unknown-error case, not for any
         * specific failure reason.
         */
        val failedTitle = DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_failed_title)
        val failedMessage = DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_failed_message)

        /**
         * These two come from the out-of-band alerts group rather than the confirmation group, and
         * they are paired for the expired-session error: sessionExpired is the title and
         * somethingWentWrong the message.
         */
        val sessionExpired = DeferredText.Resource(R.string.identity_out_of_band_alerts_error_session_expired)
        val somethingWentWrong = DeferredText.Resource(R.string.identity_out_of_band_alerts_error_something_went_wrong)
    }

    /**
     * The internal constructor stops code outside this module from creating a Builder directly.
     * The self-typed base Builder<Builder> lets the inherited with* methods return this subclass,
     * so calls to base and subclass setters can be chained in any order.
     */
    class Builder internal constructor() :
        AbsTransactionSigningConfiguration.Builder<Builder>() {

        /**
         * These are non-null vars without initializers, which Kotlin allows only because init
         * assigns every one of them before the constructor finishes. Adding a property here
         * without a default in init fails to compile.
         */
        var biometricUseOtherMethodButtonText: DeferredText
        var successScreen: OutOfBandTransactionSigningSuccessScreenConfiguration
        var cancelledScreen: OutOfBandTransactionSigningCancelledScreenConfiguration
        var processingScreen: ProcessingScreenConfiguration
        var failedConfirmationIsNotPendingTitle: DeferredText
        var failedConfirmationIsNotPendingMessage: DeferredText
        var failedNoAuthenticatorsTitle: DeferredText
        var failedNoAuthenticatorsMessage: DeferredText
        var failedConfirmationNotFoundTitle: DeferredText
        var failedConfirmationNotFoundMessage: DeferredText
        var failedUnknownTitle: DeferredText
        var failedUnknownMessage: DeferredText
        var failedExpiredSessionTitle: DeferredText
        var failedExpiredSessionMessage: DeferredText

        /**
         * Superclass initialization runs before this block, so the button assignments here replace
         * whatever the base builder set for showBiometricButtonText and skipBiometricButtonText.
         * Fields this block does not touch keep the base builder's values.
         */
        init {
            // Default accept and reject buttons.
            showBiometricButtonText = acceptButtonText
            skipBiometricButtonText = rejectButtonText

            // Default Use Other Method text.
            biometricUseOtherMethodButtonText = useAnotherButtonText

            // Default Success Screen.
            successScreen = OutOfBandTransactionSigningSuccessScreenConfiguration.Builder().build()

            // Default Cancelled Screen.
            cancelledScreen = OutOfBandTransactionSigningCancelledScreenConfiguration.Builder().build()

            // Default Processing Screen.
            processingScreen = ProcessingScreenConfiguration {}

            // Default Errors.
            failedConfirmationIsNotPendingTitle = notPendingTitle
            failedConfirmationIsNotPendingMessage = notPendingMessage
            failedNoAuthenticatorsTitle = noAuthenticatorsTitle
            failedNoAuthenticatorsMessage = noAuthenticatorsMessage
            failedConfirmationNotFoundTitle = notFoundTitle
            failedConfirmationNotFoundMessage = notFoundMessage
            // An unknown failure falls back to the generic failed title and message.
            failedUnknownTitle = failedTitle
            failedUnknownMessage = failedMessage
            failedExpiredSessionTitle = sessionExpired
            // The expired-session message defaults to the general something-went-wrong text, not a
            // session-specific message.
            failedExpiredSessionMessage = somethingWentWrong
        }

        /**
         * Sets the secondary button text displayed when Biometric is shown to the user.
         */
        fun withBiometricUseOtherMethodButtonText(value: DeferredText) = apply {
            // apply returns this Builder, so calls chain. Calling the same setter twice keeps only
            // the last value.
            this.biometricUseOtherMethodButtonText = value
        }

        /**
         * Sets a custom [OutOfBandTransactionSigningSuccessScreenConfiguration].
         */
        fun withSuccessScreen(value: OutOfBandTransactionSigningSuccessScreenConfiguration) = apply {
            this.successScreen = value
        }

        /**
         * Sets a custom [OutOfBandTransactionSigningCancelledScreenConfiguration].
         */
        fun withCancelledScreen(value: OutOfBandTransactionSigningCancelledScreenConfiguration) = apply {
            this.cancelledScreen = value
        }

        /**
         * Sets a custom [ProcessingScreenConfiguration].
         */
        fun withProcessingScreen(value: ProcessingScreenConfiguration) = apply {
            this.processingScreen = value
        }

        /**
         * Sets the text to be displayed when confirmation is not pending in case of error.
         */
        fun withFailedConfirmationIsNotPendingMessage(value: DeferredText) = apply {
            // Title and message setters are independent. Overriding only one of them leaves the
            // other at its companion default, so a custom title can end up shown with the stock
            // message.
            this.failedConfirmationIsNotPendingMessage = value
        }

        /**
         * Sets the title to be displayed when confirmation is not pending in case of error.
         */
        fun withFailedConfirmationIsNotPendingTitle(value: DeferredText) = apply {
            this.failedConfirmationIsNotPendingTitle = value
        }

        /**
         * Sets the no authenticators message to be displayed in case of error.
         */
        fun withFailedNoAuthenticatorsMessage(value: DeferredText) = apply {
            // Like the other failure setters, this changes only the stored value. Nothing here
            // decides when the no-authenticators case is shown.
            this.failedNoAuthenticatorsMessage = value
        }

        /**
         * Sets the no authenticators title to be displayed in case of error.
         */
        fun withFailedNoAuthenticatorsTitle(value: DeferredText) = apply {
            this.failedNoAuthenticatorsTitle = value
        }

        /**
         * Sets the confirmation not found message to be displayed in case of error.
         */
        fun withFailedConfirmationNotFoundMessage(value: DeferredText) = apply {
            this.failedConfirmationNotFoundMessage = value
        }

        /**
         * Sets the confirmation not found title to be displayed in case of error.
         */
        fun withFailedConfirmationNotFoundTitle(value: DeferredText) = apply {
            this.failedConfirmationNotFoundTitle = value
        }

        /**
         * Sets the unknown error message to be displayed in case of error.
         */
        fun withFailedUnknownMessage(value: DeferredText) = apply {
            // Overrides the generic failure text that otherwise also serves as the fallback
            // wording for the unknown case.
            this.failedUnknownMessage = value
        }

        /**
         * Sets the unknown error title to be displayed in case of error.
         */
        fun withFailedUnknownTitle(value: DeferredText) = apply {
            this.failedUnknownTitle = value
        }

        /**
         * Sets the expired session message to be displayed in case of error.
         */
        fun withFailedExpiredSessionMessage(value: DeferredText) = apply {
            // Replaces the something-went-wrong default paired with the expired-session title.
            this.failedExpiredSessionMessage = value
        }

        /**
         * Sets the expired session title to be displayed in case of error.
         */
        fun withFailedExpiredSessionTitle(value: DeferredText) = apply {
            this.failedExpiredSessionTitle = value
        }

        /**
         * Returns this Builder so that fluent methods declared in the base builder keep the
         * subclass type for further chaining.
         */
        override fun self() = this

        /**
         * Reads every field at call time, including the nine inherited ones from the base builder,
         * and passes it to the private constructor. Each call creates a new instance, so the
         * builder can still be changed and built again. Earlier results are unaffected by later
         * changes because their properties are vals.
         */
        override fun build(): OutOfBandTransactionSigningConfiguration {
            return OutOfBandTransactionSigningConfiguration(
                background = background,
                biometricTitleText = biometricTitleText,
                showBiometricButtonText = showBiometricButtonText,
                skipBiometricButtonText = skipBiometricButtonText,
                biometricBlockedScreen = biometricBlockedScreen,
                biometricPromptScreen = biometricPromptScreen,
                passcodeTitleText = passcodeTitleText,
                passcodeFailedText = passcodeFailedText,
                passcodeBlockedScreen = passcodeBlockedScreen,
                biometricUseOtherMethodButtonText = biometricUseOtherMethodButtonText,
                successScreen = successScreen,
                cancelledScreen = cancelledScreen,
                processingScreen = processingScreen,
                failedConfirmationIsNotPendingTitle = failedConfirmationIsNotPendingTitle,
                failedConfirmationIsNotPendingMessage = failedConfirmationIsNotPendingMessage,
                failedNoAuthenticatorsTitle = failedNoAuthenticatorsTitle,
                failedNoAuthenticatorsMessage = failedNoAuthenticatorsMessage,
                failedConfirmationNotFoundTitle = failedConfirmationNotFoundTitle,
                failedConfirmationNotFoundMessage = failedConfirmationNotFoundMessage,
                failedUnknownTitle = failedUnknownTitle,
                failedUnknownMessage = failedUnknownMessage,
                failedExpiredSessionTitle = failedExpiredSessionTitle,
                failedExpiredSessionMessage = failedExpiredSessionMessage,
            )
        }
    }
}
