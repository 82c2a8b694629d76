package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

/**
 * Represents the class containing the configuration-parameters for the Authentication Flow screens.
 */
abstract class AuthenticationScreenConfig {

    /**
     * Icon resource, default null value
     */
    abstract val textColor: TextColor?

    /**
     * Background resource.
     */
    abstract val background: IconResource

    /**
     * [DeferredText] for Biometrics Screen title.
     */
    abstract val biometricTitleText: DeferredText

    /**
     * [DeferredText] for show biometrics button.
     */
    abstract val showBiometricButtonText: DeferredText

    /**
     * [DeferredText] for skip biometrics button.
     */
    abstract val skipBiometricButtonText: DeferredText

    /**
     * Configuration object for blocked biometric screen.
     */
    abstract val biometricBlockedScreen: BlockedScreenConfiguration

    /**
     * Configuration object for biometric prompt screen.
     */
    abstract val biometricPromptScreen: BiometricPromptConfiguration

    /**
     * [DeferredText] for passcode page title.
     */
    abstract val passcodeTitleText: DeferredText

    /**
     * [DeferredText] for passcode failed error message.
     */
    abstract val passcodeFailedText: DeferredText

    /**
     * Configuration object for blocked passcode screen.
     */
    abstract val passcodeBlockedScreen: BlockedScreenConfiguration

    /**
     * [DeferredText] for close button (X button on passcode page).
     */
    abstract val dismissButtonContentDescriptionText: DeferredText

    /**
     * Builder for the [AuthenticationScreenConfig] object, the class that contains the configuration-parameters for the Authentication Flow screens. [AuthenticationScreenConfigBuilder] uses the Builder pattern to encapsulate a construction logic and allows step by step creation of an [AuthenticationScreenConfig] object.
     */
    abstract class AuthenticationScreenConfigBuilder {

        /**
         * Icon resource, default null value
         */
        var textColor: TextColor? = null
            /**
             * Outside this module, textColor can only be set through withTextColor; the other properties can
             * also be assigned directly, with the same effect as their with* methods.
             */
            internal set

        /**
         * Background resource.
         */
        var background: IconResource = AuthenticationScreenConfig.defaultBackground

        /**
         * [DeferredText] for Biometrics Screen title.
         */
        var biometricTitleText: DeferredText = AuthenticationScreenConfig.defaultBiometricTitleText

        /**
         * [DeferredText] for show biometrics button.
         */
        var showBiometricButtonText: DeferredText = AuthenticationScreenConfig.defaultShowBiometricButtonText

        /**
         * [DeferredText] for skip biometrics button.
         */
        var skipBiometricButtonText: DeferredText = AuthenticationScreenConfig.defaultSkipBiometricButtonText

        /**
         * Configuration object for blocked biometric screen.
         */
        var biometricBlockedScreen: BlockedScreenConfiguration = BlockedScreenConfiguration {}

        /**
         * Configuration object for biometric prompt screen.
         */
        var biometricPromptScreen: BiometricPromptConfiguration = AuthenticationScreenConfig.defaultBiometricPromptScreen

        /**
         * [DeferredText] for passcode page title.
         */
        var passcodeTitleText: DeferredText = AuthenticationScreenConfig.defaultPasscodeTitleText

        /**
         * [DeferredText] for passcode failed error message.
         */
        var passcodeFailedText: DeferredText = AuthenticationScreenConfig.defaultPasscodeFailedText

        /**
         * Configuration object for blocked passcode screen.
         */
        var passcodeBlockedScreen: BlockedScreenConfiguration = AuthenticationScreenConfig.defaultPasscodeBlockedScreen

        /**
         * [DeferredText] for close button (X button on passcode page).
         */
        var dismissButtonContentDescriptionText: DeferredText = AuthenticationScreenConfig.defaultCloseButtonText

        /**
         * Sets the passcode title.
         *
         * @param passcodeTitleText text for passcode title.
         * @return [AuthenticationScreenConfigBuilder]
         */
        fun withPasscodeTitleText(passcodeTitleText: DeferredText): AuthenticationScreenConfigBuilder {
            // Stored on the builder rather than applied at once; build() reads whatever value is
            // current when it is called.
            this.passcodeTitleText = passcodeTitleText
            return self()
        }

        /**
         * Sets the show biometrics button text.
         *
         * @param showBiometricButtonText text for showBiometrics button's text property.
         * @return [AuthenticationScreenConfigBuilder]
         */
        fun withShowBiometricButtonText(showBiometricButtonText: DeferredText): AuthenticationScreenConfigBuilder {
            this.showBiometricButtonText = showBiometricButtonText
            return self()
        }

        /**
         * Sets the skip biometrics button text.
         *
         * @param skipBiometricButtonText text for skipBiometricButton's text property.
         * @return [AuthenticationScreenConfigBuilder]
         */
        fun withSkipBiometricButtonText(skipBiometricButtonText: DeferredText): AuthenticationScreenConfigBuilder {
            this.skipBiometricButtonText = skipBiometricButtonText
            return self()
        }

        /**
         * Sets the Icon.
         *
         * @param textColor The [TextColor]
         * @return [AuthenticationScreenConfigBuilder]
         */
        fun withTextColor(textColor: TextColor?): AuthenticationScreenConfigBuilder {
            this.textColor = textColor
            return self()
        }

        /**
         * Sets the Background.
         *
         * @param background The [IconResource]
         * @return [AuthenticationScreenConfigBuilder]
         */
        fun withBackground(background: IconResource): AuthenticationScreenConfigBuilder {
            this.background = background
            return self()
        }

        /**
         * Customizable blocked biometric screen.
         *
         * @param biometricBlockedScreen Blocked biometric screen parameters.
         * @return [AuthenticationScreenConfigBuilder]
         */
        fun withBiometricBlockedScreen(biometricBlockedScreen: BlockedScreenConfiguration): AuthenticationScreenConfigBuilder {
            this.biometricBlockedScreen = biometricBlockedScreen
            return self()
        }

        /**
         * Customizable biometric prompt screen.
         *
         * @param biometricPromptScreen Biometric prompt screen parameters.
         * @return [AuthenticationScreenConfigBuilder]
         */
        fun withBiometricPromptScreen(biometricPromptScreen: BiometricPromptConfiguration): AuthenticationScreenConfigBuilder {
            this.biometricPromptScreen = biometricPromptScreen
            return self()
        }

        /**
         * Sets the biometrics screen title.
         *
         * @param biometricTitleText Biometrics screen title
         * @return [AuthenticationScreenConfigBuilder]
         */
        fun withBiometricTitleText(biometricTitleText: DeferredText): AuthenticationScreenConfigBuilder {
            this.biometricTitleText = biometricTitleText
            return self()
        }

        /**
         * Sets the close button text.
         *
         * @param value Close button text
         * @return [AuthenticationScreenConfigBuilder]
         */
        fun withDismissButtonContentDescriptionText(value: DeferredText): AuthenticationScreenConfigBuilder {
            this.dismissButtonContentDescriptionText = value
            return self()
        }

        /**
         * Sets blocked passcode screen.
         *
         * @param passcodeBlockedScreen blocked passcode screen configuration.
         * @return [AuthenticationScreenConfigBuilder]
         */
        fun withPasscodeBlockedScreen(passcodeBlockedScreen: BlockedScreenConfiguration): AuthenticationScreenConfigBuilder {
            this.passcodeBlockedScreen = passcodeBlockedScreen
            return self()
        }

        /**
         * Sets passcode failed message.
         *
         * @param passcodeFailedText Passcode failed message.
         * @return [AuthenticationScreenConfigBuilder]
         */
        fun withPasscodeFailedText(passcodeFailedText: DeferredText): AuthenticationScreenConfigBuilder {
            this.passcodeFailedText = passcodeFailedText
            return self()
        }

        /**
         * Build the object with the properties this builder collected.
         * @return [AuthenticationScreenConfig]
         */
        abstract fun build(): AuthenticationScreenConfig

        /**
         * Each with* method returns this, so subclasses must return their own instance here for
         * chained calls to keep configuring the same builder that build() reads.
         */
        abstract fun self(): AuthenticationScreenConfigBuilder
    }

    /**
     * Each default is a single shared instance, so every builder that is not overridden starts
     * from the same objects.
     */
    companion object {
        /**
         * The default background wraps null instead of a drawable.
         */
        val defaultBackground = IconResource.Constant(null)
        val defaultBiometricTitleText: DeferredText = DeferredText.Resource(R.string.identity_authentication_ts_biometrics_labels_title)
        val defaultShowBiometricButtonText: DeferredText = DeferredText.Resource(R.string.identity_authentication_ts_biometrics_buttons_showBiometrics)
        val defaultSkipBiometricButtonText: DeferredText = DeferredText.Resource(R.string.identity_authentication_ts_biometrics_buttons_skipBiometrics)
        /**
         * The prompt title reuses the same string resource as defaultBiometricTitleText, so the
         * two match unless one is overridden.
         */
        val defaultBiometricPromptScreen = BiometricPromptConfiguration {
            titleText = DeferredText.Resource(R.string.identity_authentication_ts_biometrics_labels_title)
        }
        val defaultPasscodeTitleText: DeferredText = DeferredText.Resource(R.string.identity_authentication_ts_passcode_labels_title)
        /**
         * This one resource supplies the title and the message for the invalid passcode alert.
         */
        val defaultPasscodeFailedText = DeferredText.Resource(R.string.identity_authentication_alerts_invalidPasscode_titleAndMessage)
        /**
         * Only the title and description are set. The builder's biometric blocked screen default
         * is an empty BlockedScreenConfiguration, with the general account locked texts.
         */
        val defaultPasscodeBlockedScreen = BlockedScreenConfiguration {
            titleText = DeferredText.Resource(R.string.identity_authentication_alerts_accountLocked_passcode_title)
            descriptionText = DeferredText.Resource(R.string.identity_authentication_alerts_accountLocked_passcode_message)
        }
        val defaultCloseButtonText = DeferredText.Resource(R.string.identity_authentication_biometrics_buttons_close)
    }
}
