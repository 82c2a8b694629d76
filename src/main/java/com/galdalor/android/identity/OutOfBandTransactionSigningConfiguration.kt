/*
 * Holds the texts, colours and nested screen settings for an out-of-band transaction signing flow,
 * built through a Builder whose defaults come from string resources in the companion object. The
 * class overrides the base screen config's fields and adds its own success, cancelled, processing
 * and failure texts. Its equals, hashCode and toString are written by hand over all 25 constructor
 * values. Because the constructor is private, instances come only from Builder.build() or the
 * top-level function, which applies a caller's block to a new Builder and builds it.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

/**
 * Every field is a val fixed at construction, so changing a value means building a new instance.
 * Any field added here must also be added to the Builder's build call in the same position, and to
 * equals, hashCode and toString. Otherwise two configurations that differ in that field will
 * compare equal and hash alike.
 */
public class OutOfBandTransactionSigningConfiguration private constructor(
    override val background: IconResource,
    override val textColor: TextColor?,
    override val biometricTitleText: DeferredText,
    override val showBiometricButtonText: DeferredText,
    override val skipBiometricButtonText: DeferredText,
    override val biometricBlockedScreen: BlockedScreenConfiguration,
    override val biometricPromptScreen: BiometricPromptConfiguration,
    override val passcodeTitleText: DeferredText,
    override val passcodeFailedText: DeferredText,
    override val passcodeBlockedScreen: BlockedScreenConfiguration,
    override val dismissButtonContentDescriptionText: DeferredText,
    public val biometricUseOtherMethodButtonText: DeferredText,
    public val successScreen: OutOfBandTransactionSigningSuccessScreenConfiguration,
    public val cancelledScreen: OutOfBandCancelledScreenConfiguration,
    public val processingScreen: ProcessingScreenConfiguration,
    public val failedConfirmationIsNotPendingTitle: DeferredText,
    public val failedConfirmationIsNotPendingMessage: DeferredText,
    public val failedNoAuthenticatorsTitle: DeferredText,
    public val failedNoAuthenticatorsMessage: DeferredText,
    public val failedConfirmationNotFoundTitle: DeferredText,
    public val failedConfirmationNotFoundMessage: DeferredText,
    public val failedUnknownTitle: DeferredText,
    public val failedUnknownMessage: DeferredText,
    public val failedExpiredSessionTitle: DeferredText,
    public val failedExpiredSessionMessage: DeferredText,
) : AuthenticationScreenConfig() {

    // Two configurations are equal only when all 25 fields match by their own equals. The check
    // stops at the first difference, and the is check rejects null and other types. textColor is
    // nullable; two nulls count as equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OutOfBandTransactionSigningConfiguration) return false

        if (background != other.background) return false
        if (textColor != other.textColor) return false
        if (biometricTitleText != other.biometricTitleText) return false
        if (showBiometricButtonText != other.showBiometricButtonText) return false
        if (skipBiometricButtonText != other.skipBiometricButtonText) return false
        if (biometricBlockedScreen != other.biometricBlockedScreen) return false
        if (biometricPromptScreen != other.biometricPromptScreen) return false
        if (passcodeTitleText != other.passcodeTitleText) return false
        if (passcodeFailedText != other.passcodeFailedText) return false
        if (passcodeBlockedScreen != other.passcodeBlockedScreen) return false
        if (dismissButtonContentDescriptionText != other.dismissButtonContentDescriptionText) {
            return false
        }
        if (biometricUseOtherMethodButtonText != other.biometricUseOtherMethodButtonText) {
            return false
        }
        if (successScreen != other.successScreen) return false
        if (cancelledScreen != other.cancelledScreen) return false
        if (processingScreen != other.processingScreen) return false
        if (failedConfirmationIsNotPendingTitle != other.failedConfirmationIsNotPendingTitle) {
            return false
        }
        if (failedConfirmationIsNotPendingMessage !=
            other.failedConfirmationIsNotPendingMessage
        ) {
            return false
        }
        if (failedNoAuthenticatorsTitle != other.failedNoAuthenticatorsTitle) return false
        if (failedNoAuthenticatorsMessage != other.failedNoAuthenticatorsMessage) return false
        if (failedConfirmationNotFoundTitle != other.failedConfirmationNotFoundTitle) return false
        if (failedConfirmationNotFoundMessage != other.failedConfirmationNotFoundMessage) {
            return false
        }
        if (failedUnknownTitle != other.failedUnknownTitle) return false
        if (failedUnknownMessage != other.failedUnknownMessage) return false
        if (failedExpiredSessionTitle != other.failedExpiredSessionTitle) return false
        if (failedExpiredSessionMessage != other.failedExpiredSessionMessage) return false

        return true
    }

    // Folds the same 25 fields in the same order as equals, multiplying by 31 before each
    // addition, so field order changes the result. A null textColor adds 0. Example: if background
    // hashes to 1 and textColor is null, result is 31 after the second step, and each later step
    // adds to 31 times the running value, wrapping on Int overflow.
    @Suppress("MagicNumber")
    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + biometricTitleText.hashCode()
        result = 31 * result + showBiometricButtonText.hashCode()
        result = 31 * result + skipBiometricButtonText.hashCode()
        result = 31 * result + biometricBlockedScreen.hashCode()
        result = 31 * result + biometricPromptScreen.hashCode()
        result = 31 * result + passcodeTitleText.hashCode()
        result = 31 * result + passcodeFailedText.hashCode()
        result = 31 * result + passcodeBlockedScreen.hashCode()
        result = 31 * result + dismissButtonContentDescriptionText.hashCode()
        result = 31 * result + biometricUseOtherMethodButtonText.hashCode()
        result = 31 * result + successScreen.hashCode()
        result = 31 * result + cancelledScreen.hashCode()
        result = 31 * result + processingScreen.hashCode()
        result = 31 * result + failedConfirmationIsNotPendingTitle.hashCode()
        result = 31 * result + failedConfirmationIsNotPendingMessage.hashCode()
        result = 31 * result + failedNoAuthenticatorsTitle.hashCode()
        result = 31 * result + failedNoAuthenticatorsMessage.hashCode()
        result = 31 * result + failedConfirmationNotFoundTitle.hashCode()
        result = 31 * result + failedConfirmationNotFoundMessage.hashCode()
        result = 31 * result + failedUnknownTitle.hashCode()
        result = 31 * result + failedUnknownMessage.hashCode()
        result = 31 * result + failedExpiredSessionTitle.hashCode()
        result = 31 * result + failedExpiredSessionMessage.hashCode()
        return result
    }

    // Names every field in constructor order; each nested value is printed through its own
    // toString, and nothing is escaped, so values holding commas or '=' make the output ambiguous
    // to read back.
    override fun toString(): String = "OutOfBandTransactionSigningConfiguration(" +
        "background=$background, textColor=$textColor, biometricTitleText=$biometricTitleText, " +
        "showBiometricButtonText=$showBiometricButtonText, skipBiometricButtonText=" +
        "$skipBiometricButtonText, biometricBlockedScreen=$biometricBlockedScreen, " +
        "biometricPromptScreen=$biometricPromptScreen, passcodeTitleText=$passcodeTitleText, " +
        "passcodeFailedText=$passcodeFailedText, passcodeBlockedScreen=$passcodeBlockedScreen, " +
        "dismissButtonContentDescriptionText=$dismissButtonContentDescriptionText, " +
        "biometricUseOtherMethodButtonText=$biometricUseOtherMethodButtonText, " +
        "successScreen=$successScreen, cancelledScreen=$cancelledScreen, " +
        "processingScreen=$processingScreen, failedConfirmationIsNotPendingTitle=" +
        "$failedConfirmationIsNotPendingTitle, failedConfirmationIsNotPendingMessage=" +
        "$failedConfirmationIsNotPendingMessage, failedNoAuthenticatorsTitle=" +
        "$failedNoAuthenticatorsTitle, failedNoAuthenticatorsMessage=" +
        "$failedNoAuthenticatorsMessage, failedConfirmationNotFoundTitle=" +
        "$failedConfirmationNotFoundTitle, failedConfirmationNotFoundMessage=" +
        "$failedConfirmationNotFoundMessage, failedUnknownTitle=$failedUnknownTitle, " +
        "failedUnknownMessage=$failedUnknownMessage, failedExpiredSessionTitle=" +
        "$failedExpiredSessionTitle, failedExpiredSessionMessage=$failedExpiredSessionMessage)"

    // Mutable builder that starts from the companion's resource defaults; inherited properties
    // such as background, textColor and the passcode texts come from the base builder, and this
    // class adds the out-of-band ones. Each property can be set directly or through its with*
    // method, and the last assignment before build() wins.
    @Suppress("TooManyFunctions")
    public class Builder : AuthenticationScreenConfig.AuthenticationScreenConfigBuilder() {

        /**
         * Declared without an initializer; the init block below assigns this and every other
         * property of this class, as Kotlin requires for a non-null var.
         */
        public var useAnotherButtonText: DeferredText

        public var cancelledScreen: OutOfBandCancelledScreenConfiguration

        public var notPendingTitle: DeferredText

        public var notPendingMessage: DeferredText

        public var noAuthenticatorsTitle: DeferredText

        public var noAuthenticatorsMessage: DeferredText

        public var notFoundTitle: DeferredText

        public var notFoundMessage: DeferredText

        public var failedTitle: DeferredText

        public var failedMessage: DeferredText

        public var somethingWentWrong: DeferredText

        public var sessionExpiredMessage: DeferredText

        public var successScreen: OutOfBandTransactionSigningSuccessScreenConfiguration

        public var processingScreen: ProcessingScreenConfiguration

        /**
         * Runs after the base builder's constructor, so the accept and reject resources replace
         * any value the base gave showBiometricButtonText and skipBiometricButtonText. The nested
         * screen configurations are built each time a Builder is created, while the DeferredText
         * defaults are the companion's single instances.
         */
        init {
            showBiometricButtonText = acceptButtonResource
            skipBiometricButtonText = rejectButtonResource
            useAnotherButtonText = useAnotherButtonResource
            // Built from an empty initializer block, so it holds whatever that configuration's
            // builder has when nothing is set.
            successScreen = OutOfBandTransactionSigningSuccessScreenConfiguration {}
            cancelledScreen = OutOfBandCancelledScreenConfiguration.Builder().build()
            processingScreen = ProcessingScreenConfiguration {}
            notPendingTitle = notPendingTitleResource
            notPendingMessage = notPendingMessageResource
            noAuthenticatorsTitle = noAuthenticatorsTitleResource
            noAuthenticatorsMessage = noAuthenticatorsMessageResource
            notFoundTitle = notFoundTitleResource
            notFoundMessage = notFoundMessageResource
            failedTitle = failedTitleResource
            failedMessage = failedMessageResource
            somethingWentWrong = somethingWentWrongResource
            sessionExpiredMessage = sessionExpiredResource
        }

        /**
         * Returns this same instance typed as Builder, overriding the base builder's self().
         */
        override fun self(): Builder = this

        /**
         * Like every with* method here, it assigns through apply and returns this builder, so
         * calls chain, e.g. Builder().withNotFoundTitle(a).withNotFoundMessage(b).build(); calling
         * the same method twice keeps only the second value.
         */
        public fun withUseAnotherButtonText(value: DeferredText): Builder = apply {
            useAnotherButtonText = value
        }

        /**
         * Replaces the whole cancelled screen; nothing from the default built in init is kept or
         * merged.
         */
        public fun withCancelledScreen(value: OutOfBandCancelledScreenConfiguration): Builder = apply {
            cancelledScreen = value
        }

        public fun withNotPendingMessage(value: DeferredText): Builder = apply {
            notPendingMessage = value
        }

        /**
         * Title and message of this alert are set separately, so setting only one leaves the other
         * at its companion default.
         */
        public fun withNotPendingTitle(value: DeferredText): Builder = apply {
            notPendingTitle = value
        }

        public fun withNotFoundMessage(value: DeferredText): Builder = apply {
            notFoundMessage = value
        }

        public fun withNotFoundTitle(value: DeferredText): Builder = apply {
            notFoundTitle = value
        }

        public fun withSessionExpiredMessage(value: DeferredText): Builder = apply {
            sessionExpiredMessage = value
        }

        public fun withSomethingWentWrong(value: DeferredText): Builder = apply {
            somethingWentWrong = value
        }

        public fun withNoAuthenticatorsMessage(value: DeferredText): Builder = apply {
            noAuthenticatorsMessage = value
        }

        public fun withNoAuthenticatorsTitle(value: DeferredText): Builder = apply {
            noAuthenticatorsTitle = value
        }

        public fun withFailedMessage(value: DeferredText): Builder = apply {
            failedMessage = value
        }

        public fun withFailedTitle(value: DeferredText): Builder = apply {
            failedTitle = value
        }

        public fun withProcessingScreen(value: ProcessingScreenConfiguration): Builder = apply {
            processingScreen = value
        }

        /**
         * Replaces the whole success screen; the default from init is dropped, not merged.
         */
        public fun withSuccessScreen(value: OutOfBandTransactionSigningSuccessScreenConfiguration): Builder = apply {
            successScreen = value
        }

        /**
         * Reads every property's current value at call time, so the same builder can be changed
         * and built again. Each call returns a new instance, and builds made from the same values
         * are equal under equals.
         */
        override fun build(): OutOfBandTransactionSigningConfiguration {
            // Arguments are positional against the private constructor. useAnotherButtonText becomes
            // biometricUseOtherMethodButtonText. notPending*, notFound* and noAuthenticators* fill
            // the matching failed* fields. failedTitle and failedMessage become failedUnknownTitle
            // and failedUnknownMessage. somethingWentWrong and sessionExpiredMessage become
            // failedExpiredSessionTitle and failedExpiredSessionMessage.
            return OutOfBandTransactionSigningConfiguration(
                background,
                textColor,
                biometricTitleText,
                showBiometricButtonText,
                skipBiometricButtonText,
                biometricBlockedScreen,
                biometricPromptScreen,
                passcodeTitleText,
                passcodeFailedText,
                passcodeBlockedScreen,
                dismissButtonContentDescriptionText,
                useAnotherButtonText,
                successScreen,
                cancelledScreen,
                processingScreen,
                notPendingTitle,
                notPendingMessage,
                noAuthenticatorsTitle,
                noAuthenticatorsMessage,
                notFoundTitle,
                notFoundMessage,
                failedTitle,
                failedMessage,
                somethingWentWrong,
                sessionExpiredMessage,
            )
        }
    }

    // Default texts, each a DeferredText.Resource holding a string resource id rather than text,
    // created once with the companion and shared by every Builder. They are public, so a caller
    // can pass one back to a with* method to restore that default.
    public companion object {
        public val acceptButtonResource: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_ts_oob_button_accept,
        )

        public val rejectButtonResource: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_ts_oob_button_reject,
        )

        public val useAnotherButtonResource: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_ts_oob_button_useAnother,
        )

        public val notPendingTitleResource: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_alerts_oob_auth_confirmation_notPending_title,
        )

        public val notPendingMessageResource: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_alerts_oob_auth_confirmation_notPending_message,
        )

        public val noAuthenticatorsTitleResource: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_alerts_oob_auth_confirmation_noAuthenticators_title,
        )

        public val noAuthenticatorsMessageResource: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_alerts_oob_auth_confirmation_noAuthenticators_message,
        )

        public val notFoundTitleResource: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_alerts_oob_auth_confirmation_notFound_title,
        )

        public val notFoundMessageResource: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_alerts_oob_auth_confirmation_notFound_message,
        )

        public val failedTitleResource: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_alerts_oob_auth_confirmation_failed_title,
        )

        public val failedMessageResource: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_alerts_oob_auth_confirmation_failed_message,
        )

        /**
         * Unlike the entries above, these two ids are from the out-of-band alerts error group
         * rather than the authentication confirmation alerts.
         */
        public val somethingWentWrongResource: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_out_of_band_alerts_error_something_went_wrong,
        )

        public val sessionExpiredResource: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_out_of_band_alerts_error_session_expired,
        )
    }
}

/**
 * Builds a [OutOfBandTransactionSigningConfiguration] by applying [initializer] to a new builder.
 */
fun OutOfBandTransactionSigningConfiguration(initializer: OutOfBandTransactionSigningConfiguration.Builder.() -> Unit): OutOfBandTransactionSigningConfiguration = OutOfBandTransactionSigningConfiguration.Builder().apply(initializer).build()
