package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.oob_authentication.OutOfBandAuthenticationSessionDetailsScreenConfiguration
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration data class that holds all data for the displaying Out of band authentication views.
 *
 * @param background sets the background [IconResource] for the Out of band authentication views.
 * @param textColor sets the text color [TextColor] for the Out of band authentication views.
 * @param biometricPromptScreen configuration to create the Biometric prompt authentication screen
 * @param biometricBlockedScreen configuration to create the Biometric blocked authentication screen
 * @param passcodeTitleText sets the title text for the Passcode authentication screen.
 * @param passcodeDescriptionText sets the description text for the Passcode authentication screen.
 * @param passcodeFailedText sets the passcode failed alert text for the Passcode authentication screen.
 * @param passcodeBlockedScreen configuration to create the Passcode blocked authentication screen
 * @param successScreen configuration to create the Success screen
 * @param cancelledScreen configuration to create the cancelled screen
 * @param processingScreen configuration to create the processing screen
 * @param sessionDetailsScreen configuration to create the session details screen
 * @param failedConfirmationIsNotPendingTitle sets the error state title for confirmation is not pending case.
 * @param failedConfirmationIsNotPendingMessage sets the error state description for confirmation is not pending case.
 * @param failedNoAuthenticatorsTitle sets the error state title for authenticators unavailable case.
 * @param failedNoAuthenticatorsMessage sets the error state description for authenticators unavailable case.
 * @param failedConfirmationNotFoundTitle sets the error state title for confirmation is not found case.
 * @param failedConfirmationNotFoundMessage sets the error state description for confirmation is not found case.
 * @param failedUnknownTitle sets the error state title for generic error.
 * @param failedUnknownMessage sets the error state description for generic error.
 * @param failedSecretExpiredTitle sets the error state title for manual secret expired error.
 * @param failedSecretExpiredMessage sets the error state description for manual secret expired error.
 * @param dismissButtonContentDescriptionText sets the accessibility label [DeferredText] for the dismiss button
 */
class OutOfBandAuthenticationConfiguration private constructor(
    val background: IconResource,
    val textColor: TextColor?,
    val biometricBlockedScreen: BlockedScreenConfiguration,
    val biometricPromptScreen: BiometricPromptConfiguration,
    val passcodeTitleText: DeferredText,
    val passcodeDescriptionText: DeferredText,
    val passcodeFailedText: DeferredText,
    val passcodeBlockedScreen: BlockedScreenConfiguration,
    val successScreen: OutOfBandAuthenticationSuccessScreenConfiguration,
    val cancelledScreen: OutOfBandAuthCancelledScreenConfiguration,
    val processingScreen: ProcessingScreenConfiguration,
    val sessionDetailsScreen: OutOfBandAuthenticationSessionDetailsScreenConfiguration,
    val failedConfirmationIsNotPendingTitle: DeferredText,
    val failedConfirmationIsNotPendingMessage: DeferredText,
    val failedNoAuthenticatorsTitle: DeferredText,
    val failedNoAuthenticatorsMessage: DeferredText,
    val failedConfirmationNotFoundTitle: DeferredText,
    val failedConfirmationNotFoundMessage: DeferredText,
    val failedUnknownTitle: DeferredText,
    val failedUnknownMessage: DeferredText,
    val failedSecretExpiredTitle: DeferredText,
    val failedSecretExpiredMessage: DeferredText,
    val dismissButtonContentDescriptionText: DeferredText,
) {

    /**
     * Builder class for OutOfBandAuthenticationConfiguration.
     */
    class Builder {
        /**
         * The constructor is private, so the Builder is the only way to create a configuration.
         * Every field is a public var, so it can be assigned directly or through the matching
         * with-method. build() reads the values current at that moment. Reassigning a field
         * afterwards does not change an already built configuration.
         */
        var background: IconResource = backgroundDefaults
        /**
         * Null is the default here, and the hashCode step turns it into 0. withTextColor only
         * accepts a non-null value. Going back to null after it has been set needs a direct
         * assignment.
         */
        var textColor: TextColor? = null
        /**
         * Unlike passcodeBlockedScreen, this default is a fresh BlockedScreenConfiguration {}
         * rather than blockedScreenDefaults. So the biometric blocked screen never gets the
         * passcode account-locked title and message unless they are set explicitly. A new instance
         * is created for every Builder.
         */
        var biometricBlockedScreen: BlockedScreenConfiguration = BlockedScreenConfiguration { }
        /**
         * Shared companion instance carrying the biometrics title. Replacing it drops that title
         * unless the new configuration sets one.
         */
        var biometricPromptScreen: BiometricPromptConfiguration = biometricPromptDefaults
        var passcodeTitleText: DeferredText = passcodeTitleDefault
        var passcodeDescriptionText: DeferredText = passcodeDescriptionDefault
        /**
         * The default is one resource holding both title and message text, passed on as a single
         * DeferredText.
         */
        var passcodeFailedText: DeferredText = invalidPasscodeAlert
        /**
         * Shared companion instance. Replacing it through withPasscodeBlockedScreen drops both
         * passcode locked texts unless the new configuration sets them.
         */
        var passcodeBlockedScreen: BlockedScreenConfiguration = blockedScreenDefaults
        /**
         * A new default success configuration is created for each Builder, so separate builders
         * never share this instance.
         */
        var successScreen: OutOfBandAuthenticationSuccessScreenConfiguration = OutOfBandAuthenticationSuccessScreenConfiguration { }
        /**
         * A new default cancelled configuration is created for each Builder.
         */
        var cancelledScreen: OutOfBandAuthCancelledScreenConfiguration = OutOfBandAuthCancelledScreenConfiguration { }
        /**
         * A new default processing configuration is created per Builder.
         */
        var processingScreen: ProcessingScreenConfiguration = ProcessingScreenConfiguration { }
        /**
         * A new default session-details configuration is created per Builder.
         */
        var sessionDetailsScreen: OutOfBandAuthenticationSessionDetailsScreenConfiguration =
            OutOfBandAuthenticationSessionDetailsScreenConfiguration.Builder().build()
        var failedConfirmationIsNotPendingTitle: DeferredText = notPendingTitle
        var failedConfirmationIsNotPendingMessage: DeferredText = notPendingMessage
        var failedNoAuthenticatorsTitle: DeferredText = noAuthenticatorsTitle
        var failedNoAuthenticatorsMessage: DeferredText = noAuthenticatorsMessage
        var failedConfirmationNotFoundTitle: DeferredText = notFoundTitle
        var failedConfirmationNotFoundMessage: DeferredText = notFoundMessage
        var failedUnknownTitle: DeferredText = failedTitle
        var failedUnknownMessage: DeferredText = failedMessage
        var failedSecretExpiredTitle: DeferredText = secretExpiredTitle
        var failedSecretExpiredMessage: DeferredText = secretExpiredMessage
        /**
         * The default accessibility label for the dismiss button reuses the cancel-button string
         * from biometrics registration. Overriding it here does not change that string anywhere
         * else.
         */
        var dismissButtonContentDescriptionText: DeferredText = cancelButton

        /**
         * Sets the background [IconResource] for the Out of band authentication views.
         *
         * @param value [IconResource] to enable.
         * @see background
         */
        fun withBackground(value: IconResource) =
            apply { background = value }

        /**
         * Sets the text color [TextColor] for the Out of band authentication views.
         *
         * @param value [TextColor] to enable.
         * @see textColor
         */
        fun withTextColor(value: TextColor) =
            apply { textColor = value }

        /**
         * Sets the configuration data class for the Biometric blocked screen.
         *
         * @param value new configuration
         * @see biometricBlockedScreen
         */
        fun withBiometricBlockedScreen(value: BlockedScreenConfiguration) =
            apply { biometricBlockedScreen = value }

        /**
         * Sets the configuration data class for the Biometric prompt screen.
         *
         * @param value new configuration
         * @see biometricPromptScreen
         */
        fun withBiometricPromptScreen(value: BiometricPromptConfiguration) =
            apply { biometricPromptScreen = value }

        /**
         * Sets the configuration data class for the OutOfBandAuthCancelledScreen.
         *
         * @param value new configuration
         * @see cancelledScreen
         */
        fun withCancelledScreen(value: OutOfBandAuthCancelledScreenConfiguration) =
            apply { cancelledScreen = value }

        /**
         * Sets the accessibility label text for the dismiss button of the Out of band passcode/pin authentication screen.
         *
         * @param value accessibility label [DeferredText] for the dismiss button
         * @see dismissButtonContentDescriptionText
         */
        fun withDismissButtonContentDescriptionText(value: DeferredText) =
            apply { dismissButtonContentDescriptionText = value }

        /**
         * Sets failed confirmation is not pending message text for the Out of band authentication screen.
         *
         * @param value new configuration
         * @see failedConfirmationIsNotPendingMessage
         */
        fun withFailedConfirmationIsNotPendingMessage(value: DeferredText) =
            apply { failedConfirmationIsNotPendingMessage = value }

        /**
         * Sets failed confirmation is not pending title text for the Out of band authentication screen.
         *
         * @param value new configuration
         * @see failedConfirmationIsNotPendingTitle
         */
        fun withFailedConfirmationIsNotPendingTitle(value: DeferredText) =
            apply { failedConfirmationIsNotPendingTitle = value }

        /**
         * Sets failed confirmation not found message text for the Out of band authentication screen.
         *
         * @param value new configuration
         * @see failedConfirmationNotFoundMessage
         */
        fun withFailedConfirmationNotFoundMessage(value: DeferredText) =
            apply { failedConfirmationNotFoundMessage = value }

        /**
         * Sets failed confirmation not found title text for the Out of band authentication screen.
         *
         * @param value new configuration
         * @see failedConfirmationNotFoundTitle
         */
        fun withFailedConfirmationNotFoundTitle(value: DeferredText) =
            apply { failedConfirmationNotFoundTitle = value }

        /**
         * Sets failed no authenticators message text for the Out of band authentication screen.
         *
         * @param value new configuration
         * @see failedNoAuthenticatorsMessage
         */
        fun withFailedNoAuthenticatorsMessage(value: DeferredText) =
            apply { failedNoAuthenticatorsMessage = value }

        /**
         * Sets failed no authenticators title text for the Out of band authentication screen.
         *
         * @param value new configuration
         * @see failedNoAuthenticatorsTitle
         */
        fun withFailedNoAuthenticatorsTitle(value: DeferredText) =
            apply { failedNoAuthenticatorsTitle = value }

        /**
         * Sets failed manual secret expired message text for the Out of band authentication screen.
         *
         * @param value new configuration
         * @see failedSecretExpiredMessage
         */
        fun withFailedSecretExpiredMessage(value: DeferredText) =
            apply { failedSecretExpiredMessage = value }

        /**
         * Sets failed manual secret expired title text for the Out of band authentication screen.
         *
         * @param value new configuration
         * @see failedSecretExpiredTitle
         */
        fun withFailedSecretExpiredTitle(value: DeferredText) =
            apply { failedSecretExpiredTitle = value }

        /**
         * Sets failed unknown message text for the Out of band authentication screen.
         *
         * @param value new configuration
         * @see failedUnknownMessage
         */
        fun withFailedUnknownMessage(value: DeferredText) =
            apply { failedUnknownMessage = value }

        /**
         * Sets failed unknown title text for the Out of band authentication screen.
         *
         * @param value new configuration
         * @see failedUnknownTitle
         */
        fun withFailedUnknownTitle(value: DeferredText) =
            apply { failedUnknownTitle = value }

        /**
         * Sets the configuration data class for the Passcode blocked screen.
         *
         * @param value new configuration
         * @see passcodeBlockedScreen
         */
        fun withPasscodeBlockedScreen(value: BlockedScreenConfiguration) =
            apply { passcodeBlockedScreen = value }

        /**
         * Sets passcode description text for the Out of band authentication screen.
         *
         * @param value new configuration
         * @see passcodeDescriptionText
         */
        fun withPasscodeDescriptionText(value: DeferredText) =
            apply { passcodeDescriptionText = value }

        /**
         * Sets passcode failed text for the Out of band authentication screen.
         *
         * @param value new configuration
         * @see passcodeFailedText
         */
        fun withPasscodeFailedText(value: DeferredText) =
            apply { passcodeFailedText = value }

        /**
         * Sets passcode title text for the Out of band authentication screen.
         *
         * @param value new configuration
         * @see passcodeTitleText
         */
        fun withPasscodeTitleText(value: DeferredText) =
            apply { passcodeTitleText = value }

        /**
         * Sets the configuration data class for the processing screen.
         *
         * @param value new configuration
         * @see processingScreen
         */
        fun withProcessingScreen(value: ProcessingScreenConfiguration) =
            apply { processingScreen = value }

        /**
         * Sets the configuration data class for the SessionDetailsScreen.
         *
         * @param value new configuration
         * @see sessionDetailsScreen
         */
        fun withSessionDetailsScreen(value: OutOfBandAuthenticationSessionDetailsScreenConfiguration) =
            apply { sessionDetailsScreen = value }

        /**
         * Sets the configuration data class for the OutOfBandAuthSuccessScreen.
         *
         * @param value new configuration
         * @see successScreen
         */
        fun withSuccessScreen(value: OutOfBandAuthenticationSuccessScreenConfiguration) =
            apply { successScreen = value }

        /**
         * Factory method to create an instance of [OutOfBandAuthenticationConfiguration] class.
         */
        fun build() = OutOfBandAuthenticationConfiguration(
            background = background,
            textColor = textColor,
            biometricBlockedScreen = biometricBlockedScreen,
            biometricPromptScreen = biometricPromptScreen,
            passcodeTitleText = passcodeTitleText,
            passcodeDescriptionText = passcodeDescriptionText,
            passcodeFailedText = passcodeFailedText,
            passcodeBlockedScreen = passcodeBlockedScreen,
            successScreen = successScreen,
            cancelledScreen = cancelledScreen,
            processingScreen = processingScreen,
            sessionDetailsScreen = sessionDetailsScreen,
            failedConfirmationIsNotPendingTitle = failedConfirmationIsNotPendingTitle,
            failedConfirmationIsNotPendingMessage = failedConfirmationIsNotPendingMessage,
            failedNoAuthenticatorsTitle = failedNoAuthenticatorsTitle,
            failedNoAuthenticatorsMessage = failedNoAuthenticatorsMessage,
            failedConfirmationNotFoundTitle = failedConfirmationNotFoundTitle,
            failedConfirmationNotFoundMessage = failedConfirmationNotFoundMessage,
            failedUnknownTitle = failedUnknownTitle,
            failedUnknownMessage = failedUnknownMessage,
            failedSecretExpiredTitle = failedSecretExpiredTitle,
            failedSecretExpiredMessage = failedSecretExpiredMessage,
            dismissButtonContentDescriptionText = dismissButtonContentDescriptionText
        )
    }

    /**
     * Compares every constructor property one by one. A property added to the constructor must
     * also be added here, in hashCode and in toString, or configurations differing only in that
     * property will compare equal. Defaults such as BlockedScreenConfiguration {} are new
     * instances per Builder. Whether two default-built configurations are equal therefore rests on
     * those types' own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Subclasses count as the same type here. Every field is compared with structural equality
        // (!=), which calls each field type's own equals.
        if (other !is OutOfBandAuthenticationConfiguration) return false

        if (background != other.background) return false
        if (textColor != other.textColor) return false
        if (biometricBlockedScreen != other.biometricBlockedScreen) return false
        if (biometricPromptScreen != other.biometricPromptScreen) return false
        if (passcodeTitleText != other.passcodeTitleText) return false
        if (passcodeDescriptionText != other.passcodeDescriptionText) return false
        if (passcodeFailedText != other.passcodeFailedText) return false
        if (passcodeBlockedScreen != other.passcodeBlockedScreen) return false
        if (successScreen != other.successScreen) return false
        if (cancelledScreen != other.cancelledScreen) return false
        if (processingScreen != other.processingScreen) return false
        if (sessionDetailsScreen != other.sessionDetailsScreen) return false
        if (failedConfirmationIsNotPendingTitle != other.failedConfirmationIsNotPendingTitle) return false
        if (failedConfirmationIsNotPendingMessage != other.failedConfirmationIsNotPendingMessage) return false
        if (failedNoAuthenticatorsTitle != other.failedNoAuthenticatorsTitle) return false
        if (failedNoAuthenticatorsMessage != other.failedNoAuthenticatorsMessage) return false
        if (failedConfirmationNotFoundTitle != other.failedConfirmationNotFoundTitle) return false
        if (failedConfirmationNotFoundMessage != other.failedConfirmationNotFoundMessage) return false
        if (failedUnknownTitle != other.failedUnknownTitle) return false
        if (failedUnknownMessage != other.failedUnknownMessage) return false
        if (failedSecretExpiredTitle != other.failedSecretExpiredTitle) return false
        if (failedSecretExpiredMessage != other.failedSecretExpiredMessage) return false
        if (dismissButtonContentDescriptionText != other.dismissButtonContentDescriptionText) return false

        // Reached only when all properties match.
        return true
    }

    /**
     * Must read the same properties as equals so that equal configurations hash alike. Each step
     * multiplies by 31 and adds the next hash, wrapping silently on Int overflow. Reordering the
     * steps changes the result. With background hash 2 and textColor null, the result after the
     * second step is 31 * 2 + 0 = 62.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        // A null textColor contributes 0, so it hashes like a color whose own hashCode is 0.
        // equals still tells the two apart.
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + biometricBlockedScreen.hashCode()
        result = 31 * result + biometricPromptScreen.hashCode()
        result = 31 * result + passcodeTitleText.hashCode()
        result = 31 * result + passcodeDescriptionText.hashCode()
        result = 31 * result + passcodeFailedText.hashCode()
        result = 31 * result + passcodeBlockedScreen.hashCode()
        result = 31 * result + successScreen.hashCode()
        result = 31 * result + cancelledScreen.hashCode()
        result = 31 * result + processingScreen.hashCode()
        result = 31 * result + sessionDetailsScreen.hashCode()
        result = 31 * result + failedConfirmationIsNotPendingTitle.hashCode()
        result = 31 * result + failedConfirmationIsNotPendingMessage.hashCode()
        result = 31 * result + failedNoAuthenticatorsTitle.hashCode()
        result = 31 * result + failedNoAuthenticatorsMessage.hashCode()
        result = 31 * result + failedConfirmationNotFoundTitle.hashCode()
        result = 31 * result + failedConfirmationNotFoundMessage.hashCode()
        result = 31 * result + failedUnknownTitle.hashCode()
        result = 31 * result + failedUnknownMessage.hashCode()
        result = 31 * result + failedSecretExpiredTitle.hashCode()
        result = 31 * result + failedSecretExpiredMessage.hashCode()
        result = 31 * result + dismissButtonContentDescriptionText.hashCode()
        return result
    }

    override fun toString(): String {
        // Lists every property by name in constructor order. Keep it aligned with the constructor
        // when properties change.
        return "OutOfBandAuthenticationConfiguration(background=$background, textColor=$textColor, biometricBlockedScreen=$biometricBlockedScreen, biometricPromptScreen=$biometricPromptScreen, passcodeTitleText=$passcodeTitleText, passcodeDescriptionText=$passcodeDescriptionText, passcodeFailedText=$passcodeFailedText, passcodeBlockedScreen=$passcodeBlockedScreen, successScreen=$successScreen, cancelledScreen=$cancelledScreen, processingScreen=$processingScreen, sessionDetailsScreen=$sessionDetailsScreen, failedConfirmationIsNotPendingTitle=$failedConfirmationIsNotPendingTitle, failedConfirmationIsNotPendingMessage=$failedConfirmationIsNotPendingMessage, failedNoAuthenticatorsTitle=$failedNoAuthenticatorsTitle, failedNoAuthenticatorsMessage=$failedNoAuthenticatorsMessage, failedConfirmationNotFoundTitle=$failedConfirmationNotFoundTitle, failedConfirmationNotFoundMessage=$failedConfirmationNotFoundMessage, failedUnknownTitle=$failedUnknownTitle, failedUnknownMessage=$failedUnknownMessage, failedSecretExpiredTitle=$failedSecretExpiredTitle, failedSecretExpiredMessage=$failedSecretExpiredMessage, dismissButtonContentDescriptionText=$dismissButtonContentDescriptionText)"
    }

    /**
     * Public values here are reachable as OutOfBandAuthenticationConfiguration.name. The private
     * ones are visible only inside this class and its Builder.
     */
    companion object {

        /**
         * The labelled this targets the receiver of the configuration lambda, so titleText is set
         * on the BiometricPromptConfiguration being built and not looked up on the companion. Only
         * the title is overridden here, and every other setting keeps that configuration's own
         * default. This single instance is shared by every Builder that does not replace it.
         */
        val biometricPromptDefaults = BiometricPromptConfiguration {
            this@BiometricPromptConfiguration.titleText =
                DeferredText.Resource(resId = R.string.identity_authentication_ts_biometrics_labels_title)
        }

        /**
         * Default for passcodeTitleText, resolved from the string resource only when the text is
         * read.
         */
        val passcodeTitleDefault: DeferredText =
            DeferredText.Resource(resId = R.string.identity_authentication_auth_oob_passcode_labels_title)

        /**
         * Default for passcodeDescriptionText, also resolved lazily from resources.
         */
        val passcodeDescriptionDefault: DeferredText =
            DeferredText.Resource(resId = R.string.identity_authentication_auth_oob_passcode_labels_description)

        /**
         * A single string resource serves as both alert title and message. It is the default for
         * passcodeFailedText.
         */
        val invalidPasscodeAlert =
            DeferredText.Resource(resId = R.string.identity_authentication_alerts_invalidPasscode_titleAndMessage)

        /**
         * Holds the passcode account-locked title and message. It is the default only for
         * passcodeBlockedScreen. Like the other public companion values, this one instance is
         * shared by every Builder that keeps the default.
         */
        val blockedScreenDefaults: BlockedScreenConfiguration = BlockedScreenConfiguration {
            this@BlockedScreenConfiguration.titleText = DeferredText.Resource(R.string.identity_authentication_alerts_accountLocked_passcode_title)
            this@BlockedScreenConfiguration.descriptionText = DeferredText.Resource(R.string.identity_authentication_alerts_accountLocked_passcode_message)
        }

        /**
         * One ConstantDrawable, created with no arguments, is shared as the default background by
         * every Builder that does not set its own.
         */
        val backgroundDefaults = IconResource.Constant(null)

        val acceptButton = DeferredText.Resource(resId = R.string.identity_authentication_ts_oob_button_accept)

        val rejectButton = DeferredText.Resource(resId = R.string.identity_authentication_ts_oob_button_reject)

        /**
         * These error defaults are private, so they can only reach a configuration through the
         * Builder's initial values. Callers must supply their own DeferredText to override them.
         * They are evaluated once, in declaration order, when the companion is first accessed.
         * Creating a Builder triggers that, because its initializers read these values.
         */
        private val notPendingTitle =
            DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_notPending_title)

        private val notPendingMessage =
            DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_notPending_message)

        private val noAuthenticatorsTitle =
            DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_noAuthenticators_title)

        private val noAuthenticatorsMessage =
            DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_noAuthenticators_message)

        private val notFoundTitle =
            DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_notFound_title)

        private val notFoundMessage =
            DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_notFound_message)

        private val failedTitle =
            DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_failed_title)

        private val failedMessage =
            DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_failed_message)

        private val secretExpiredTitle =
            DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_secretExpired_title)

        private val secretExpiredMessage =
            DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_secretExpired_message)

        private val cancelButton =
            DeferredText.Resource(resId = R.string.identity_authentication_biometrics_registration_buttons_cancel)
    }
}

/**
 * Builds a [OutOfBandAuthenticationConfiguration] by applying [initializer] to a new builder.
 */
fun OutOfBandAuthenticationConfiguration(initializer: OutOfBandAuthenticationConfiguration.Builder.() -> Unit): OutOfBandAuthenticationConfiguration = OutOfBandAuthenticationConfiguration.Builder().apply(initializer).build()
