package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

/**
 * A class that holds the configuration parameters used to customise the Enroll Biometric Screen.
 *
 * To create a [EnrollBiometricScreenConfiguration] instance use [EnrollBiometricScreenConfiguration.Builder]:
 * ```
 * val config = EnrollBiometricScreenConfiguration.Builder().build()
 * ```
 */
class EnrollBiometricScreenConfiguration private constructor(
    override val background: IconResource,
    override val textColor: TextColor?,
    override val blockedScreen: BlockedScreenConfiguration,
    override val descriptionText: DeferredText,
    override val enableBiometricText: DeferredText,
    override val enrollBiometricPrompt: BiometricPromptConfiguration,
    override val showDismissButton: BooleanValueSource,
    val skipBiometricText: DeferredText,
    override val titleText: DeferredText,
    override val dismissButtonContentDescriptionText: DeferredText,

    ) : BiometricRegistrationConfig() {

    /**
     * These defaults are shared by every Builder. The enable-biometric text, the prompt title and
     * the screen title all use the same registration title string resource.
     */
    companion object {

        /**
         * The default background for the Enroll Biometric Activity.
         */
        val defaultBackground = IconResource.Constant(null)

        /**
         * The default description text for the Enroll Biometric Activity.
         */
        val subtitleText =
            DeferredText.Resource(R.string.identity_authentication_biometrics_registration_labels_subtitle)

        /**
         * The default enable biometric text for the Enroll Biometric Activity.
         */
        val defaultEnableBiometricText = DeferredText.Resource(R.string.identity_authentication_biometrics_registration_labels_title)

        /**
         * The default biometric prompt configuration for the Enroll Biometric Activity,
         * titled with the registration title.
         */
        val biometricPromptConfig = BiometricPromptConfiguration {
            // This uses the same string resource as registrationTitleText, so the prompt and the
            // screen show the same title unless one of them is overridden.
            titleText = DeferredText.Resource(R.string.identity_authentication_biometrics_registration_labels_title)
        }

        /**
         * The default [BooleanValueSource] that defines if the Enroll Biometric Activity shows
         * the DismissButton.
         */
        val showDismissButtonDefault = BooleanValueSource.Constant(true)

        /**
         * The default skip biometric (cancel) button text for the Enroll Biometric Activity.
         */
        val cancelButtonText = DeferredText.Resource(R.string.identity_authentication_biometrics_registration_buttons_cancel)

        /**
         * The default title text for the Enroll Biometric Activity.
         */
        val registrationTitleText = DeferredText.Resource(R.string.identity_authentication_biometrics_registration_labels_title)

        /**
         * The default content description of the dismiss button for the Enroll Biometric Activity.
         */
        val closeButtonText = DeferredText.Resource(R.string.identity_authentication_biometrics_buttons_close)
    }

    /**
     * A builder class for [EnrollBiometricScreenConfiguration].
     */
    class Builder : BiometricRegistrationConfig.Builder<EnrollBiometricScreenConfiguration>() {

        /**
         * The text of the button that skips the biometric enrollment.
         */
        var skipBiometricText: DeferredText

        /**
         * This runs when a Builder is created, so build() works with no setters called.
         * skipBiometricText has no initializer, so its assignment below is required for the class
         * to compile.
         */
        init {
            this.background = defaultBackground
            // textColor is the only nullable property, and null is its default. hashCode maps null
            // to 0.
            this.textColor = null
            // Each Builder gets its own BlockedScreenConfiguration built from an empty block,
            // rather than a shared default.
            this.blockedScreen = BlockedScreenConfiguration {}
            this.descriptionText = subtitleText
            this.enableBiometricText = defaultEnableBiometricText
            this.enrollBiometricPrompt = biometricPromptConfig
            this.showDismissButton = showDismissButtonDefault
            this.titleText = registrationTitleText
            this.dismissButtonContentDescriptionText = closeButtonText
            this.skipBiometricText = cancelButtonText
        }

        /**
         * Returns `this` with the updated [skipBiometricText] value.
         */
        fun withSkipBiometricText(skipBiometricText: DeferredText): Builder = apply {
            // apply returns this same Builder, so calls can be chained, for example
            // Builder().withSkipBiometricText(text).build().
            this.skipBiometricText = skipBiometricText
        }

        /**
         * Creates a new instance of [EnrollBiometricScreenConfiguration] using the parameters previously set.
         */
        override fun build() = EnrollBiometricScreenConfiguration(
            background = background,
            textColor = textColor,
            blockedScreen = blockedScreen,
            descriptionText = descriptionText,
            enableBiometricText = enableBiometricText,
            enrollBiometricPrompt = enrollBiometricPrompt,
            showDismissButton = showDismissButton,
            skipBiometricText = skipBiometricText,
            titleText = titleText,
            dismissButtonContentDescriptionText = dismissButtonContentDescriptionText
        )

        /**
         * This hands the generic base builder this instance typed as Builder.
         */
        override fun self() = this
    }

    /**
     * All ten properties are compared. A property added to the constructor must also be added
     * here, in hashCode and in toString, or equal configurations can differ in hash or output.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnrollBiometricScreenConfiguration) return false

        if (background != other.background) return false
        if (textColor != other.textColor) return false
        if (blockedScreen != other.blockedScreen) return false
        if (descriptionText != other.descriptionText) return false
        if (enableBiometricText != other.enableBiometricText) return false
        if (enrollBiometricPrompt != other.enrollBiometricPrompt) return false
        if (showDismissButton != other.showDismissButton) return false
        if (skipBiometricText != other.skipBiometricText) return false
        if (titleText != other.titleText) return false
        if (dismissButtonContentDescriptionText != other.dismissButtonContentDescriptionText) return false

        return true
    }

    /**
     * This hashes the same properties that equals compares, so equal configurations always have
     * equal hash codes.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + blockedScreen.hashCode()
        result = 31 * result + descriptionText.hashCode()
        result = 31 * result + enableBiometricText.hashCode()
        result = 31 * result + enrollBiometricPrompt.hashCode()
        result = 31 * result + showDismissButton.hashCode()
        result = 31 * result + skipBiometricText.hashCode()
        result = 31 * result + titleText.hashCode()
        result = 31 * result + dismissButtonContentDescriptionText.hashCode()
        return result
    }

    override fun toString(): String {
        return "EnrollBiometricScreenConfiguration(background=$background, textColor=$textColor, " +
                "blockedScreen=$blockedScreen, descriptionText=$descriptionText, " +
                "enableBiometricText=$enableBiometricText, enrollBiometricPrompt=$enrollBiometricPrompt, " +
                "showDismissButton=$showDismissButton, skipBiometricText=$skipBiometricText, " +
                "titleText=$titleText, " +
                "dismissButtonContentDescriptionText=$dismissButtonContentDescriptionText)"
    }
}
