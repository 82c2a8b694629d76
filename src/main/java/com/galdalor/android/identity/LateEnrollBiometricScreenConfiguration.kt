/*
 * Holds the icon, text colour, prompt, flag and text values for a biometric enrollment screen,
 * together with the texts of three dialogs: biometric already enabled, device biometric not
 * enabled, and unexpected error. Instances come from the nested Builder. Its fields start from the
 * companion defaults, callers overwrite them by property assignment or the chained setters, and
 * build copies every current value into the private constructor. Nine values override
 * BiometricRegistrationConfig members and the other ten are internal to this class. equals,
 * hashCode and toString all cover the same nineteen values in the same order, so instances behave
 * like data-class values.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

/**
 * The constructor is private, so outside this class an instance can only be made through
 * Builder.build.
 */
public class LateEnrollBiometricScreenConfiguration private constructor(
    override val background: IconResource,
    override val textColor: TextColor?,
    override val blockedScreen: BlockedScreenConfiguration,
    override val descriptionText: DeferredText,
    override val enableBiometricText: DeferredText,
    override val enrollBiometricPrompt: BiometricPromptConfiguration,
    override val showDismissButton: BooleanValueSource,
    override val titleText: DeferredText,
    override val dismissButtonContentDescriptionText: DeferredText,
    biometricAlreadyEnabledDialogTitle: DeferredText,
    biometricAlreadyEnabledDialogMessage: DeferredText,
    biometricAlreadyEnabledDialogButtonText: DeferredText,
    deviceBiometricNotEnabledDialogTitle: DeferredText,
    deviceBiometricNotEnabledDialogMessage: DeferredText,
    deviceBiometricNotEnabledDialogSettingsButtonText: DeferredText,
    deviceBiometricNotEnabledDialogCancelButtonText: DeferredText,
    unexpectedErrorTitle: DeferredText,
    unexpectedErrorMessage: DeferredText,
    unexpectedErrorButtonText: DeferredText
) : BiometricRegistrationConfig() {

    /**
     * These ten properties are internal, which keeps the dialog texts out of the public API while
     * code in the same module can still read them; init assigns each one exactly once.
     */
    internal val biometricAlreadyEnabledDialogTitle: DeferredText
    internal val biometricAlreadyEnabledDialogMessage: DeferredText
    internal val biometricAlreadyEnabledDialogButtonText: DeferredText
    internal val deviceBiometricNotEnabledDialogTitle: DeferredText
    internal val deviceBiometricNotEnabledDialogMessage: DeferredText
    internal val deviceBiometricNotEnabledDialogSettingsButtonText: DeferredText
    internal val deviceBiometricNotEnabledDialogCancelButtonText: DeferredText
    internal val unexpectedErrorTitle: DeferredText
    internal val unexpectedErrorMessage: DeferredText
    internal val unexpectedErrorButtonText: DeferredText

    /**
     * Each parameter has the same name as its property, so this. is needed to target the property;
     * without it the assignment would point at the parameter, which Kotlin rejects.
     */
    init {
        this.biometricAlreadyEnabledDialogTitle = biometricAlreadyEnabledDialogTitle
        this.biometricAlreadyEnabledDialogMessage = biometricAlreadyEnabledDialogMessage
        this.biometricAlreadyEnabledDialogButtonText = biometricAlreadyEnabledDialogButtonText
        this.deviceBiometricNotEnabledDialogTitle = deviceBiometricNotEnabledDialogTitle
        this.deviceBiometricNotEnabledDialogMessage = deviceBiometricNotEnabledDialogMessage
        this.deviceBiometricNotEnabledDialogSettingsButtonText =
            deviceBiometricNotEnabledDialogSettingsButtonText
        this.deviceBiometricNotEnabledDialogCancelButtonText =
            deviceBiometricNotEnabledDialogCancelButtonText
        this.unexpectedErrorTitle = unexpectedErrorTitle
        this.unexpectedErrorMessage = unexpectedErrorMessage
        this.unexpectedErrorButtonText = unexpectedErrorButtonText
    }

    /**
     * The identity check is a shortcut. Anything that is not this exact class, including null, is
     * unequal, whatever values it holds. The nineteen values are then compared with ==, so a null
     * textColor matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LateEnrollBiometricScreenConfiguration) return false
        if (background != other.background) return false
        if (textColor != other.textColor) return false
        if (blockedScreen != other.blockedScreen) return false
        if (descriptionText != other.descriptionText) return false
        if (enableBiometricText != other.enableBiometricText) return false
        if (enrollBiometricPrompt != other.enrollBiometricPrompt) return false
        if (showDismissButton != other.showDismissButton) return false
        if (titleText != other.titleText) return false
        if (dismissButtonContentDescriptionText != other.dismissButtonContentDescriptionText) return false
        if (biometricAlreadyEnabledDialogTitle != other.biometricAlreadyEnabledDialogTitle) return false
        if (biometricAlreadyEnabledDialogMessage != other.biometricAlreadyEnabledDialogMessage) return false
        if (biometricAlreadyEnabledDialogButtonText != other.biometricAlreadyEnabledDialogButtonText) return false
        if (deviceBiometricNotEnabledDialogTitle != other.deviceBiometricNotEnabledDialogTitle) return false
        if (deviceBiometricNotEnabledDialogMessage != other.deviceBiometricNotEnabledDialogMessage) return false
        if (deviceBiometricNotEnabledDialogSettingsButtonText != other.deviceBiometricNotEnabledDialogSettingsButtonText) return false
        if (deviceBiometricNotEnabledDialogCancelButtonText != other.deviceBiometricNotEnabledDialogCancelButtonText) return false
        if (unexpectedErrorTitle != other.unexpectedErrorTitle) return false
        if (unexpectedErrorMessage != other.unexpectedErrorMessage) return false
        if (unexpectedErrorButtonText != other.unexpectedErrorButtonText) return false
        return true
    }

    /**
     * Folds the same nineteen values that equals compares, so equal instances get equal hashes; a
     * null textColor adds 0. Example with the first three: a background hash of 5 and a null
     * textColor give 31*5+0=155, and a blockedScreen hash of 2 then gives 31*155+2=4807. Int
     * overflow on later steps simply wraps around.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + blockedScreen.hashCode()
        result = 31 * result + descriptionText.hashCode()
        result = 31 * result + enableBiometricText.hashCode()
        result = 31 * result + enrollBiometricPrompt.hashCode()
        result = 31 * result + showDismissButton.hashCode()
        result = 31 * result + titleText.hashCode()
        result = 31 * result + dismissButtonContentDescriptionText.hashCode()
        result = 31 * result + biometricAlreadyEnabledDialogTitle.hashCode()
        result = 31 * result + biometricAlreadyEnabledDialogMessage.hashCode()
        result = 31 * result + biometricAlreadyEnabledDialogButtonText.hashCode()
        result = 31 * result + deviceBiometricNotEnabledDialogTitle.hashCode()
        result = 31 * result + deviceBiometricNotEnabledDialogMessage.hashCode()
        result = 31 * result + deviceBiometricNotEnabledDialogSettingsButtonText.hashCode()
        result = 31 * result + deviceBiometricNotEnabledDialogCancelButtonText.hashCode()
        result = 31 * result + unexpectedErrorTitle.hashCode()
        result = 31 * result + unexpectedErrorMessage.hashCode()
        result = 31 * result + unexpectedErrorButtonText.hashCode()
        return result
    }

    /**
     * Lists every value through its own toString, in constructor order, so each DeferredText
     * prints however its class formats itself.
     */
    override fun toString(): String {
        return "LateEnrollBiometricScreenConfiguration(background=$background, textColor=$textColor, blockedScreen=$blockedScreen, descriptionText=$descriptionText, enableBiometricText=$enableBiometricText, enrollBiometricPrompt=$enrollBiometricPrompt, showDismissButton=$showDismissButton, titleText=$titleText, dismissButtonContentDescriptionText=$dismissButtonContentDescriptionText, biometricAlreadyEnabledDialogTitle=$biometricAlreadyEnabledDialogTitle, biometricAlreadyEnabledDialogMessage=$biometricAlreadyEnabledDialogMessage, biometricAlreadyEnabledDialogButtonText=$biometricAlreadyEnabledDialogButtonText, deviceBiometricNotEnabledDialogTitle=$deviceBiometricNotEnabledDialogTitle, deviceBiometricNotEnabledDialogMessage=$deviceBiometricNotEnabledDialogMessage, deviceBiometricNotEnabledDialogSettingsButtonText=$deviceBiometricNotEnabledDialogSettingsButtonText, deviceBiometricNotEnabledDialogCancelButtonText=$deviceBiometricNotEnabledDialogCancelButtonText, unexpectedErrorTitle=$unexpectedErrorTitle, unexpectedErrorMessage=$unexpectedErrorMessage, unexpectedErrorButtonText=$unexpectedErrorButtonText)"
    }

    /**
     * Fills the base builder's generic type with this configuration, so the inherited build
     * contract yields LateEnrollBiometricScreenConfiguration; calling build with no setters gives
     * the all-defaults screen.
     */
    public class Builder : BiometricRegistrationConfig.Builder<LateEnrollBiometricScreenConfiguration>() {

        /**
         * The ten dialog texts start from companion defaults. The already-enabled dialog's button
         * uses the same close string resource as the dismiss button's content description.
         */
        var biometricAlreadyEnabledDialogTitle: DeferredText =
            defaultBiometricAlreadyEnabledDialogTitleValue
        var biometricAlreadyEnabledDialogMessage: DeferredText =
            defaultBiometricAlreadyEnabledDialogMessageValue
        var biometricAlreadyEnabledDialogButtonText: DeferredText =
            defaultDismissButtonText
        var deviceBiometricNotEnabledDialogTitle: DeferredText =
            defaultOpenSettingsTitleValue
        var deviceBiometricNotEnabledDialogMessage: DeferredText =
            defaultOpenSettingsMessageValue
        var deviceBiometricNotEnabledDialogSettingsButtonText: DeferredText =
            defaultOpenSettingsButtonTextValue
        var deviceBiometricNotEnabledDialogCancelButtonText: DeferredText =
            defaultOpenSettingsCancelButtonTextValue
        @set:JvmSynthetic
        var unexpectedErrorTitle: DeferredText =
            defaultUnknownErrorTitleValue
        @set:JvmSynthetic
        var unexpectedErrorMessage: DeferredText =
            defaultUnknownErrorMessageValue
        @set:JvmSynthetic
        var unexpectedErrorButtonText: DeferredText =
            defaultCloseText

        /**
         * Gives the nine inherited properties their starting values. textColor stays null until
         * set, and blockedScreen comes from an empty configuration block, so it holds whatever
         * defaults BlockedScreenConfiguration supplies.
         */
        init {
            background = defaultBackground
            textColor = null
            blockedScreen = BlockedScreenConfiguration {}
            descriptionText = defaultBiometricRegistrationSubtitle
            enableBiometricText = defaultBiometricRegistrationTitleValue
            enrollBiometricPrompt = defaultBiometricPromptConfiguration
            showDismissButton = defaultShowDismissButton
            titleText = defaultEnrollTitle
            dismissButtonContentDescriptionText = defaultCloseButtonText
        }

        /**
         * Hands the base class this instance typed as Builder.
         */
        override fun self(): Builder = this

        /**
         * Each of these setters only stores its value and returns this, so calls chain, as in
         * Builder().setUnexpectedErrorTitle(a).setUnexpectedErrorMessage(b).build(). Nothing is
         * validated, and when a value is set twice the last call wins.
         */
        public fun setBiometricAlreadyEnabledDialogTitle(value: DeferredText): Builder {
            this.biometricAlreadyEnabledDialogTitle = value
            return this
        }

        public fun setBiometricAlreadyEnabledDialogMessage(value: DeferredText): Builder {
            this.biometricAlreadyEnabledDialogMessage = value
            return this
        }

        public fun setBiometricAlreadyEnabledDialogButtonText(value: DeferredText): Builder {
            this.biometricAlreadyEnabledDialogButtonText = value
            return this
        }

        public fun setDeviceBiometricNotEnabledDialogTitle(value: DeferredText): Builder {
            this.deviceBiometricNotEnabledDialogTitle = value
            return this
        }

        public fun setDeviceBiometricNotEnabledDialogMessage(value: DeferredText): Builder {
            this.deviceBiometricNotEnabledDialogMessage = value
            return this
        }

        public fun setDeviceBiometricNotEnabledDialogSettingsButtonText(value: DeferredText): Builder {
            this.deviceBiometricNotEnabledDialogSettingsButtonText = value
            return this
        }

        public fun setDeviceBiometricNotEnabledDialogCancelButtonText(value: DeferredText): Builder {
            this.deviceBiometricNotEnabledDialogCancelButtonText = value
            return this
        }

        public fun setUnexpectedErrorTitle(value: DeferredText): Builder {
            this.unexpectedErrorTitle = value
            return this
        }

        public fun setUnexpectedErrorMessage(value: DeferredText): Builder {
            this.unexpectedErrorMessage = value
            return this
        }

        public fun setUnexpectedErrorButtonText(value: DeferredText): Builder {
            this.unexpectedErrorButtonText = value
            return this
        }

        /**
         * Copies the builder's current values at call time. Reassigning a builder field afterwards
         * does not change an instance already built, and one builder can produce several
         * instances. Named arguments keep the many same-typed DeferredText values from being
         * swapped.
         */
        public override fun build(): LateEnrollBiometricScreenConfiguration {
            return LateEnrollBiometricScreenConfiguration(
                background = background,
                textColor = textColor,
                blockedScreen = blockedScreen,
                descriptionText = descriptionText,
                enableBiometricText = enableBiometricText,
                enrollBiometricPrompt = enrollBiometricPrompt,
                showDismissButton = showDismissButton,
                titleText = titleText,
                dismissButtonContentDescriptionText = dismissButtonContentDescriptionText,
                biometricAlreadyEnabledDialogTitle = biometricAlreadyEnabledDialogTitle,
                biometricAlreadyEnabledDialogMessage = biometricAlreadyEnabledDialogMessage,
                biometricAlreadyEnabledDialogButtonText = biometricAlreadyEnabledDialogButtonText,
                deviceBiometricNotEnabledDialogTitle = deviceBiometricNotEnabledDialogTitle,
                deviceBiometricNotEnabledDialogMessage = deviceBiometricNotEnabledDialogMessage,
                deviceBiometricNotEnabledDialogSettingsButtonText = deviceBiometricNotEnabledDialogSettingsButtonText,
                deviceBiometricNotEnabledDialogCancelButtonText = deviceBiometricNotEnabledDialogCancelButtonText,
                unexpectedErrorTitle = unexpectedErrorTitle,
                unexpectedErrorMessage = unexpectedErrorMessage,
                unexpectedErrorButtonText = unexpectedErrorButtonText,
            )
        }
    }

    /**
     * Each default here is created once and shared by every Builder, so many configurations can
     * hold the very same default objects.
     */
    public companion object {

        /**
         * Wraps null in IconResource.Constant, so background itself is never null even though the
         * constant carries a null value.
         */
        internal val defaultBackground = IconResource.Constant(null)

        internal val defaultBiometricAlreadyEnabledDialogTitleValue =
            DeferredText.Resource(R.string.identity_late_enroll_already_enabled_dialog_title)

        internal val defaultBiometricAlreadyEnabledDialogMessageValue =
            DeferredText.Resource(R.string.identity_late_enroll_already_enabled_dialog_message)

        internal val defaultBiometricRegistrationSubtitle =
            DeferredText.Resource(R.string.identity_authentication_biometrics_registration_labels_subtitle)

        /**
         * Sets only the prompt's titleText, using the same string resource as
         * defaultBiometricRegistrationTitleValue and defaultEnrollTitle. Every other prompt value
         * comes from BiometricPromptConfiguration's own defaults.
         */
        internal val defaultBiometricPromptConfiguration =
            BiometricPromptConfiguration {
                titleText = DeferredText.Resource(R.string.identity_authentication_biometrics_registration_labels_title)
            }

        internal val defaultBiometricRegistrationTitleValue =
            DeferredText.Resource(R.string.identity_authentication_biometrics_registration_labels_title)

        /**
         * defaultCloseButtonText and defaultDismissButtonText are separate objects built from the
         * same string resource; the first feeds the dismiss button's content description and the
         * second the already-enabled dialog's button.
         */
        internal val defaultCloseButtonText =
            DeferredText.Resource(R.string.identity_authentication_biometrics_buttons_close)

        internal val defaultDismissButtonText =
            DeferredText.Resource(R.string.identity_authentication_biometrics_buttons_close)

        internal val defaultEnrollTitle =
            DeferredText.Resource(R.string.identity_authentication_biometrics_registration_labels_title)

        internal val defaultOpenSettingsButtonTextValue =
            DeferredText.Resource(R.string.identity_authentication_biometrics_alerts_open_settings_buttons_settings)

        internal val defaultOpenSettingsCancelButtonTextValue =
            DeferredText.Resource(R.string.identity_authentication_biometrics_alerts_open_settings_buttons_cancel)

        internal val defaultOpenSettingsMessageValue =
            DeferredText.Resource(R.string.identity_authentication_biometrics_alerts_open_settings_message)

        internal val defaultOpenSettingsTitleValue =
            DeferredText.Resource(R.string.identity_authentication_biometrics_alerts_open_settings_title)

        /**
         * The dismiss button is shown by default until a builder replaces this constant.
         */
        internal val defaultShowDismissButton = BooleanValueSource.Constant(true)

        internal val defaultUnknownErrorMessageValue =
            DeferredText.Resource(R.string.identity_authentication_alerts_unknown_message)

        internal val defaultUnknownErrorTitleValue =
            DeferredText.Resource(R.string.identity_authentication_alerts_unknown_title)

        /**
         * Uses a different resource from the two biometrics close texts above, and serves only as
         * the unexpected-error dialog's button default.
         */
        internal val defaultCloseText = DeferredText.Resource(R.string.identity_authentication_close)

    }
}
