package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

import com.galdalor.android.identity.journey.authentication.R

/**
 * Defines the configuration for the Biometric Registration screen.
 */
abstract class BiometricRegistrationConfig {

    /**
     * Defines the title text.
     */
    abstract val titleText: DeferredText

    /**
     * Defines the description text.
     */
    abstract val descriptionText: DeferredText

    /**
     * Defines the subtitle text.
     */
    abstract val dismissButtonContentDescriptionText: DeferredText

    /**
     * Defines the enable biometric text.
     */
    abstract val enableBiometricText: DeferredText

    /**
     * Defines the biometric prompt configuration.
     */
    abstract val enrollBiometricPrompt: BiometricPromptConfiguration

    /**
     * Controls whether the dismiss button is shown; the builder defaults it to a constant true.
     */
    abstract val showDismissButton: BooleanValueSource

    /**
     * Defines the blocked screen configuration.
     */
    abstract val blockedScreen: BlockedScreenConfiguration

    /**
     * Defines the background image.
     */
    abstract val background: IconResource

    /**
     * Defines the blocked screen configuration.
     */
    abstract val textColor: TextColor?

    /**
     * Defines the builder of the biometric registration configuration.
     */
    abstract class Builder<T : BiometricRegistrationConfig> {

        abstract fun build(): T

        // Every with* method returns self(), so a subclass supplies the builder instance that the
        // call chain continues on.
        open fun self(): Builder<T> = this

        // Nullable and null by default; withTextColor also accepts null, which clears a
        // value set earlier.
        var textColor: TextColor? = null

        var background: IconResource = DEFAULT_BACKGROUND

        var enrollBiometricPrompt: BiometricPromptConfiguration =
            DEFAULT_BIOMETRIC_PROMPT_CONFIG

        // The empty block gives a blocked screen config that keeps all of
        // BlockedScreenConfiguration's own defaults.
        var blockedScreen: BlockedScreenConfiguration = BlockedScreenConfiguration {
        }

        var descriptionText: DeferredText = DEFAULT_SUBTITLE_TEXT

        var dismissButtonContentDescriptionText: DeferredText = DEFAULT_DISMISS_BUTTON_TEXT

        var enableBiometricText: DeferredText = DEFAULT_TITLE_TEXT

        var showDismissButton: BooleanValueSource = DEFAULT_SHOW_DISMISS_BUTTON

        var titleText: DeferredText = DEFAULT_ENABLE_BIOMETRIC_BUTTON_TEXT

        /**
         * Defines the background image.
         * @param background the background image.
         * @return the current instance of the builder.
         */
        fun withBackground(background: IconResource): Builder<T> {
            this.background = background
            return self()
        }

        /**
         * Defines the biometric prompt configuration.
         * @param enrollBiometricPrompt the biometric prompt configuration.
         * @return the current instance of the builder.
         */
        fun withEnrollBiometricPrompt(
            enrollBiometricPrompt: BiometricPromptConfiguration
        ): Builder<T> {
            this.enrollBiometricPrompt = enrollBiometricPrompt
            return self()
        }

        /**
         * Defines the blocked screen configuration.
         * @param blockedScreen the blocked screen configuration.
         * @return the current instance of the builder.
         */
        fun withBlockedScreen(blockedScreen: BlockedScreenConfiguration): Builder<T> {
            this.blockedScreen = blockedScreen
            return self()
        }

        /**
         * Defines the description text.
         * @param descriptionText the description text.
         * @return the current instance of the builder.
         */
        fun withDescriptionText(descriptionText: DeferredText): Builder<T> {
            this.descriptionText = descriptionText
            return self()
        }

        /**
         * Defines the subtitle text.
         * @param value the subtitle text.
         * @return the current instance of the builder.
         */
        fun withDismissButtonContentDescriptionText(value: DeferredText): Builder<T> {
            this.dismissButtonContentDescriptionText = value
            return self()
        }

        /**
         * Defines the enable biometric text.
         * @param enableBiometricText the enable biometric text.
         * @return the current instance of the builder.
         */
        fun withEnableBiometricText(enableBiometricText: DeferredText): Builder<T> {
            this.enableBiometricText = enableBiometricText
            return self()
        }

        /**
         * Defines the show dismiss button.
         * @param showDismissButton the show dismiss button.
         * @return the current instance of the builder.
         */
        fun withShowDismissButton(showDismissButton: BooleanValueSource): Builder<T> {
            this.showDismissButton = showDismissButton
            return self()
        }

        /**
         * Defines the title text.
         * @param titleText the title text.
         * @return the current instance of the builder.
         */
        fun withTitleText(titleText: DeferredText): Builder<T> {
            this.titleText = titleText
            return self()
        }

        /**
         * Defines the blocked screen background color.
         * @param textColor the blocked screen background color.
         * @return the current instance of the builder.
         */
        fun withTextColor(textColor: TextColor?): Builder<T> {
            // Null is accepted here, unlike the other with* methods.
            this.textColor = textColor
            return self()
        }
    }

    companion object {

        /**
         * Companion defaults are single shared instances, so every builder that keeps a default
         * refers to the same object.
         */
        val DEFAULT_BACKGROUND = IconResource.Constant(null)

        val DEFAULT_SUBTITLE_TEXT =
            DeferredText.Resource(R.string.identity_authentication_biometrics_registration_labels_subtitle)

        val DEFAULT_TITLE_TEXT =
            DeferredText.Resource(R.string.identity_authentication_biometrics_registration_labels_title)

        /**
         * Only titleText is set; every other prompt setting keeps BiometricPromptConfiguration's
         * own default.
         */
        val DEFAULT_BIOMETRIC_PROMPT_CONFIG = BiometricPromptConfiguration {
            titleText = DeferredText.Resource(
                R.string.identity_authentication_biometrics_registration_labels_title
            )
        }

        val DEFAULT_SHOW_DISMISS_BUTTON = BooleanValueSource.Constant(true)

        val DEFAULT_DISMISS_BUTTON_TEXT = DeferredText.Resource(R.string.identity_authentication_biometrics_buttons_close)

        val DEFAULT_ENABLE_BIOMETRIC_BUTTON_TEXT =
            DeferredText.Resource(R.string.identity_authentication_biometrics_registration_labels_title)
    }
}
