/*
 * Holds the texts, background drawable and nested screen configurations for an out-of-band
 * authentication journey: passcode entry, a biometric prompt, blocked, success, cancelled,
 * processing and session-details screens, plus a title and message for each confirmation failure
 * status. Instances are immutable and come only from the nested Builder, whose fields start from
 * companion-object defaults or freshly built nested configurations. Callers change a field by
 * assigning the builder's public property or by calling its chaining setter of the same name.
 * build then copies each field's current value into the private constructor. Adding a field means
 * adding a constructor parameter, a builder property, a setter and a build argument.
 */
package com.galdalor.android.identity.journey.oob_authentication

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.biometric.BiometricPromptConfiguration
import com.galdalor.android.identity.journey.authentication.block.BlockedScreenConfiguration
import com.galdalor.android.identity.journey.common.ui.ProcessingScreenConfiguration
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * The constructor is private, so code outside this class can create an instance only through
 * Builder.build. The nested Builder can still call it because Kotlin lets nested classes reach
 * private members of their outer class. All properties are vals, so a built configuration never
 * changes which objects it refers to.
 */
@DataApi
class OutOfBandAuthenticationConfiguration private constructor(
    /**
     *  Set the background image or color of OOB authentication journey
     */
    val background: DeferredDrawable,

    /**
     * The configuration that gets passed to the blocked-screen when biometric is blocked
     */
    val biometricBlockedScreen: BlockedScreenConfiguration,

    /**
     * The configuration that gets passed to the Biometric Prompt screen
     */
    val biometricPromptScreen: BiometricPromptConfiguration,

    /**
     * The title of passcode screen to be displayed
     */
    val passcodeTitleText: DeferredText,

    /**
     * The description of passcode screen to be displayed
     */
    val passcodeDescriptionText: DeferredText,

    /**
     * The message to be displayed if passcode is invalid
     */
    val passcodeFailedText: DeferredText,

    /**
     * The configuration to be passed to blocked-screen when passcode is blocked
     */
    val passcodeBlockedScreen: BlockedScreenConfiguration,

    /**
     * The configuration of the success screen
     */
    val successScreen: OutOfBandAuthenticationSuccessScreenConfiguration,

    /**
     * The configuration of the cancelled screen
     */
    val cancelledScreen: OutOfBandAuthenticationCancelledScreenConfiguration,

    /**
     * The configuration of the processing screen
     */
    val processingScreen: ProcessingScreenConfiguration,

    /**
     * The configuration of the session details screen
     */
    val sessionDetailsScreen: OutOfBandAuthenticationSessionDetailsScreenConfiguration,

    /**
     * The title shown when the confirmation fails with status <b>confirmationIsNotPending</b>
     */
    val failedConfirmationIsNotPendingTitle: DeferredText,

    /**
     * The message shown when the confirmation fails with status <b>confirmationIsNotPending</b>
     */
    val failedConfirmationIsNotPendingMessage: DeferredText,

    /**
     * The title shown when the confirmation fails with status <b>noAuthenticators</b>
     */
    val failedNoAuthenticatorsTitle: DeferredText,

    /**
     * The message shown when the confirmation fails with status <b>noAuthenticators</b>
     */
    val failedNoAuthenticatorsMessage: DeferredText,

    /**
     * The title shown when the confirmation fails with status <b>confirmationNotFound</b>
     */
    val failedConfirmationNotFoundTitle: DeferredText,

    /**
     * The message shown when the confirmation fails with status <b>confirmationNotFound</b>
     */
    val failedConfirmationNotFoundMessage: DeferredText,

    /**
     * The title shown when the confirmation fails with status <b>unknown</b>
     */
    val failedUnknownTitle: DeferredText,

    /**
     * The message shown when the confirmation fails with status <b>unknown</b>
     */
    val failedUnknownMessage: DeferredText,

    /**
     * The title shown when the confirmation fails with status <b>secretExpired</b>
     */
    val failedSecretExpiredTitle: DeferredText,

    /**
     * The message shown when the confirmation fails with status <b>secretExpired</b>
     */
    val failedSecretExpiredMessage: DeferredText,
) {
    /**
     * Collects values and turns them into a configuration. Every property has a default, so
     * build() can be called with nothing set. For example, Builder().passcodeTitleText(x).build()
     * yields a configuration whose passcode title is x and whose other twenty fields are the
     * defaults below. Setting a property after build() does not affect configurations already
     * built, because build() reads the fields only at the moment it is called.
     */
    class Builder {
        /**
         * Starts as defaultBackground, a DeferredDrawable.Constant wrapping null rather than a
         * drawable resource.
         */
        var background: DeferredDrawable = defaultBackground
        /**
         * Unlike the passcode blocked screen, this default sets no text. It shows whatever
         * BlockedScreenConfiguration.Builder applies when nothing is set.
         */
        var biometricBlockedScreen: BlockedScreenConfiguration = BlockedScreenConfiguration.Builder().build()
        /**
         * Shared companion instance, so every builder that keeps this default hands out the same
         * prompt configuration object.
         */
        var biometricPromptScreen: BiometricPromptConfiguration = defaultBiometricPromptConfiguration
        var passcodeTitleText: DeferredText = defaultPasscodeTitle
        var passcodeDescriptionText: DeferredText = defaultPasscodeDescription
        var passcodeFailedText: DeferredText = defaultInvalidPasscodeAlert
        /**
         * Shared companion default that sets both title and description. The biometric blocked
         * screen default above is built separately and sets neither.
         */
        var passcodeBlockedScreen: BlockedScreenConfiguration = defaultPasscodeBlockedScreen
        /**
         * These nested defaults are built anew for each Builder instance. The companion defaults,
         * by contrast, are single objects shared by all builders.
         */
        var successScreen: OutOfBandAuthenticationSuccessScreenConfiguration =
            OutOfBandAuthenticationSuccessScreenConfiguration.Builder().build()
        var cancelledScreen: OutOfBandAuthenticationCancelledScreenConfiguration =
            OutOfBandAuthenticationCancelledScreenConfiguration.Builder().build()
        var processingScreen: ProcessingScreenConfiguration = ProcessingScreenConfiguration.Builder().build()
        var sessionDetailsScreen: OutOfBandAuthenticationSessionDetailsScreenConfiguration =
            OutOfBandAuthenticationSessionDetailsScreenConfiguration.Builder().build()
        /**
         * Each failure status has a title and message pair with its own default. The journey code
         * that picks a pair from a confirmation status is not in this class.
         */
        var failedConfirmationIsNotPendingTitle: DeferredText = defaultNotPendingTitle
        var failedConfirmationIsNotPendingMessage: DeferredText = defaultNotPendingMessage
        var failedNoAuthenticatorsTitle: DeferredText = defaultNoAuthenticatorsTitle
        var failedNoAuthenticatorsMessage: DeferredText = defaultNoAuthenticatorsMessage
        var failedConfirmationNotFoundTitle: DeferredText = defaultNotFoundTitle
        var failedConfirmationNotFoundMessage: DeferredText = defaultNotFoundMessage
        /**
         * The pair for the unknown status defaults to the general failed-confirmation resources,
         * not to a resource named after unknown.
         */
        var failedUnknownTitle: DeferredText = defaultFailedTitle
        var failedUnknownMessage: DeferredText = defaultFailedMessage
        var failedSecretExpiredTitle: DeferredText = defaultSecretExpiredTitle
        var failedSecretExpiredMessage: DeferredText = defaultSecretExpiredMessage

        /**
         * Each setter assigns the property of the same name inside apply and returns this Builder.
         * Calls can therefore be chained, and the result is equivalent to assigning the property
         * directly.
         */
        fun background(value: DeferredDrawable) = this.apply { background = value }
        fun biometricBlockedScreen(value: BlockedScreenConfiguration) =
            this.apply { biometricBlockedScreen = value }

        fun biometricPromptScreen(value: BiometricPromptConfiguration) =
            this.apply { biometricPromptScreen = value }

        fun passcodeTitleText(value: DeferredText) =
            this.apply { passcodeTitleText = value }

        fun passcodeDescriptionText(value: DeferredText) =
            this.apply { passcodeDescriptionText = value }

        fun passcodeFailedText(value: DeferredText) =
            this.apply { passcodeFailedText = value }

        fun passcodeBlockedScreen(value: BlockedScreenConfiguration) =
            this.apply { passcodeBlockedScreen = value }

        fun successScreen(value: OutOfBandAuthenticationSuccessScreenConfiguration) =
            this.apply { successScreen = value }

        fun cancelledScreen(value: OutOfBandAuthenticationCancelledScreenConfiguration) =
            this.apply { cancelledScreen = value }

        fun processingScreen(value: ProcessingScreenConfiguration) =
            this.apply { processingScreen = value }

        fun sessionDetailsScreen(value: OutOfBandAuthenticationSessionDetailsScreenConfiguration) =
            this.apply { sessionDetailsScreen = value }

        fun failedConfirmationIsNotPendingTitle(value: DeferredText) =
            this.apply { failedConfirmationIsNotPendingTitle = value }

        fun failedConfirmationIsNotPendingMessage(value: DeferredText) =
            this.apply { failedConfirmationIsNotPendingMessage = value }

        fun failedNoAuthenticatorsTitle(value: DeferredText) =
            this.apply { failedNoAuthenticatorsTitle = value }

        fun failedNoAuthenticatorsMessage(value: DeferredText) =
            this.apply { failedNoAuthenticatorsMessage = value }

        fun failedConfirmationNotFoundTitle(value: DeferredText) =
            this.apply { failedConfirmationNotFoundTitle = value }

        fun failedConfirmationNotFoundMessage(value: DeferredText) =
            this.apply { failedConfirmationNotFoundMessage = value }

        fun failedUnknownTitle(value: DeferredText) =
            this.apply { failedUnknownTitle = value }

        fun failedUnknownMessage(value: DeferredText) =
            this.apply { failedUnknownMessage = value }

        fun failedSecretExpiredTitle(value: DeferredText) =
            this.apply { failedSecretExpiredTitle = value }

        fun failedSecretExpiredMessage(value: DeferredText) =
            this.apply { failedSecretExpiredMessage = value }

        /**
         * Named arguments tie each builder property to its constructor parameter, so the argument
         * order does not need to match the declaration order. A property left out here would be a
         * compile error, because no constructor parameter has a default value.
         */
        fun build() = OutOfBandAuthenticationConfiguration(
            background = background,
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
        )
    }

    /**
     * Public defaults used to initialise the Builder properties. Callers can also read them to
     * reuse or extend a default, for example to start from defaultPasscodeBlockedScreen. They are
     * created once, when the companion object is first initialised.
     */
    companion object {
        /**
         * Wraps a null constant, not a resource id. How a null drawable is rendered is decided by
         * the screens that consume this configuration.
         */
        val defaultBackground = DeferredDrawable.Constant(null)
        /**
         * Only the title is set here. Every other prompt field keeps the defaults of
         * BiometricPromptConfiguration.Builder.
         */
        val defaultBiometricPromptConfiguration: BiometricPromptConfiguration = BiometricPromptConfiguration {
            // This string resource comes from the ts biometrics labels, not from the oob passcode
            // group used by the passcode texts below.
            titleText = DeferredText.Resource(R.string.identity_authentication_ts_biometrics_labels_title)
        }

        val defaultPasscodeTitle: DeferredText =
            DeferredText.Resource(R.string.identity_authentication_auth_oob_passcode_labels_title)
        val defaultPasscodeDescription: DeferredText =
            DeferredText.Resource(R.string.identity_authentication_auth_oob_passcode_labels_description)
        /**
         * Declared without an explicit type, so its type is inferred as DeferredText.Resource. It
         * can still be assigned to the DeferredText property passcodeFailedText.
         */
        val defaultInvalidPasscodeAlert =
            DeferredText.Resource(R.string.identity_authentication_alerts_invalidPasscode_titleAndMessage)

        /**
         * Built through the BlockedScreenConfiguration builder function, which sets title and
         * description and leaves every other blocked-screen field at that builder's defaults.
         */
        val defaultPasscodeBlockedScreen: BlockedScreenConfiguration = BlockedScreenConfiguration {
            titleText = DeferredText.Resource(R.string.identity_authentication_alerts_accountLocked_passcode_title)
            descriptionText = DeferredText.Resource(R.string.identity_authentication_alerts_accountLocked_passcode_message)
        }

        val defaultAcceptButton =
            DeferredText.Resource(R.string.identity_authentication_ts_oob_button_accept)
        val defaultRejectButton =
            DeferredText.Resource(R.string.identity_authentication_ts_oob_button_reject)

        /**
         * Each failure default below is a DeferredText.Resource. The resource is resolved into a
         * string later, by whatever consumes the DeferredText, and not at the point where it is
         * declared here.
         */
        val defaultNotPendingTitle =
            DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_notPending_title)
        val defaultNotPendingMessage =
            DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_notPending_message)
        val defaultNoAuthenticatorsTitle =
            DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_noAuthenticators_title)
        val defaultNoAuthenticatorsMessage =
            DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_noAuthenticators_message)
        val defaultNotFoundTitle =
            DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_notFound_title)
        val defaultNotFoundMessage =
            DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_notFound_message)
        /**
         * These general failed-confirmation resources are the defaults for the unknown-status
         * pair, failedUnknownTitle and failedUnknownMessage.
         */
        val defaultFailedTitle =
            DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_failed_title)
        val defaultFailedMessage =
            DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_failed_message)
        /**
         * The secret-expired pair supplies the defaults for failedSecretExpiredTitle and
         * failedSecretExpiredMessage.
         */
        val defaultSecretExpiredTitle =
            DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_secretExpired_title)
        val defaultSecretExpiredMessage =
            DeferredText.Resource(R.string.identity_authentication_alerts_oob_auth_confirmation_secretExpired_message)
    }
}
