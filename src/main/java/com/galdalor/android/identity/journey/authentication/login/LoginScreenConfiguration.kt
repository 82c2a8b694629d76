package com.galdalor.android.identity.journey.authentication.login

import androidx.annotation.VisibleForTesting

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.block.BlockedScreenConfiguration
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText

import dev.drewhamilton.extracare.DataApi

/**
 * The constructor is private, so Builder.build() is the only way to create an instance, and every
 * field is a read-only val.
 */
@DataApi
public class LoginScreenConfiguration private constructor(

    /**
     * Returns the [DeferredDrawable] used for decorating the background of this screen.
     */
    public val background: DeferredDrawable,

    /**
     * Returns the [DeferredDrawable] used for the biometric icon.
     */
    public val biometricIcon: DeferredDrawable,

    /**
     * The [BlockedScreenConfiguration] used when the user's biometrics enrollment is blocked.
     */
    public val biometricBlockedScreen: BlockedScreenConfiguration,

    /**
     * The [BlockedScreenConfiguration] used when the user's passcode enrollment is blocked.
     */
    public val passcodeBlockedScreen: BlockedScreenConfiguration,

    /**
     * The [DeferredText] used for the error message when the user enters an invalid passcode.
     */
    public val passcodeFailedText: DeferredText,

    /**
     * The [DeferredDrawable] used for the title icon.
     */
    public val titleIcon: DeferredDrawable?,

    /**
     * The [DeferredText] used for the title message.
     */
    public val titleText: DeferredText,

    /**
     * The [DeferredText] used for the troubleshoot button.
     */
    public val troubleshootButtonText: DeferredText,

    /**
     * The [DeferredText] used for the troubleshoot prompt title, displayed when the user presses
     * the troubleshoot button.
     */
    public val troubleshootPromptTitle: DeferredText,

    /**
     * The [DeferredText] used for the troubleshoot prompt message, displayed when the user presses
     * the troubleshoot button.
     */
    public val troubleshootPromptMessage: DeferredText,

    /**
     * The [DeferredText] used for the troubleshoot prompt's positive button, displayed when the user
     * presses the troubleshoot button.
     */
    public val troubleshootPromptButtonText: DeferredText,

    /**
     * The [DeferredText] used for the troubleshoot prompt's cancel button, displayed when the user
     * presses the troubleshoot button.
     */
    public val troubleshootPromptCancelButtonText: DeferredText,
) {

    /**
     * The defaults are public so tests can compare a built configuration against them. Builder
     * starts every matching property from these values.
     */
    @VisibleForTesting
    public companion object {

        /**
         * The default value of [LoginScreenConfiguration.background].
         */
        public val defaultBackground: DeferredDrawable.Constant = DeferredDrawable.Constant(drawable = null)

        /**
         * The default value of [LoginScreenConfiguration.biometricIcon].
         */
        public val defaultBiometricIcon: DeferredDrawable.Resource =
            DeferredDrawable.Resource(resId = R.drawable.identity_ic_fingerprint)

        /**
         * The default value of [LoginScreenConfiguration.passcodeBlockedScreen].
         */
        public val defaultPasscodeBlockedScreen: BlockedScreenConfiguration = BlockedScreenConfiguration {
            // Only the title and description are replaced with the passcode-locked strings. Every
            // other field keeps whatever BlockedScreenConfiguration uses by default.
            titleText = DeferredText.Resource(
                resId = R.string.identity_authentication_alerts_accountLocked_passcode_title
            )
            descriptionText = DeferredText.Resource(
                resId = R.string.identity_authentication_alerts_accountLocked_passcode_message
            )
        }

        /**
         * The default value of [LoginScreenConfiguration.passcodeFailedText].
         */
        public val defaultPasscodeInvalidText: DeferredText.Resource = DeferredText.Resource(
            resId = R.string.identity_authentication_alerts_invalidPasscode_titleAndMessage
        )

        /**
         * The default value of [LoginScreenConfiguration.titleText].
         */
        public val defaultTitle: DeferredText.Resource =
            DeferredText.Resource(resId = R.string.identity_authentication_login_labels_title)

        /**
         * The default value of [LoginScreenConfiguration.troubleshootButtonText].
         */
        public val defaultTroubleshootButtonText: DeferredText.Resource = DeferredText.Resource(
            resId = R.string.identity_authentication_passcode_login_buttons_troubleshoot
        )

        /**
         * The default value of [LoginScreenConfiguration.troubleshootPromptTitle].
         */
        public val defaultTroubleshootPromptTitle: DeferredText.Resource = DeferredText.Resource(
            resId = R.string.identity_authentication_passcode_login_alerts_troubleshoot_title
        )

        /**
         * The default value of [LoginScreenConfiguration.troubleshootPromptMessage].
         */
        public val defaultTroubleshootPromptMessage: DeferredText.Resource = DeferredText.Resource(
            resId = R.string.identity_authentication_passcode_login_alerts_troubleshoot_message
        )

        /**
         * The default value of [LoginScreenConfiguration.troubleshootPromptButtonText].
         */
        public val defaultTroubleshootPromptButtonText: DeferredText.Resource = DeferredText.Resource(
            resId = R.string.identity_authentication_passcode_login_alerts_troubleshoot_options_confirm
        )

        /**
         * The default value of [LoginScreenConfiguration.troubleshootPromptCancelButtonText].
         */
        public val defaultTroubleshootPromptCancelButtonText: DeferredText.Resource = DeferredText.Resource(
            resId = R.string.identity_authentication_alerts_options_cancel
        )
    }

    /**
     * A builder factory class for creating a [LoginScreenConfiguration] instance.
     */
    public class Builder {

        /**
         * Every Builder property starts with a value, so build() works even if no setter is
         * called. The default background is a Constant wrapping a null drawable, so nothing
         * decorates the background unless one is set.
         */
        public var background: DeferredDrawable = defaultBackground

        public var biometricIcon: DeferredDrawable = defaultBiometricIcon

        /**
         * This starts from an empty BlockedScreenConfiguration block rather than a companion
         * default. The biometric blocked screen therefore gets no texts of its own, unlike the
         * passcode one below.
         */
        public var biometricBlockedScreen: BlockedScreenConfiguration = BlockedScreenConfiguration { }

        /**
         * This shares the companion instance, so every builder that is not overridden points at
         * the same object.
         */
        public var passcodeBlockedScreen: BlockedScreenConfiguration = defaultPasscodeBlockedScreen

        /**
         * A single string resource serves as both the title and the message of the
         * invalid-passcode error.
         */
        public var passcodeFailedText: DeferredText = defaultPasscodeInvalidText

        /**
         * This is the only nullable field, and null means no title icon. withTitleIcon takes a
         * non-null value, so clearing the icon after setting it requires assigning this property
         * directly.
         */
        public var titleIcon: DeferredDrawable? = null

        public var titleText: DeferredText = defaultTitle

        public var troubleshootButtonText: DeferredText = defaultTroubleshootButtonText

        public var troubleshootPromptTitle: DeferredText = defaultTroubleshootPromptTitle

        public var troubleshootPromptMessage: DeferredText = defaultTroubleshootPromptMessage

        public var troubleshootPromptButtonText: DeferredText = defaultTroubleshootPromptButtonText

        public var troubleshootPromptCancelButtonText: DeferredText = defaultTroubleshootPromptCancelButtonText

        /**
         * Builds and returns a [LoginScreenConfiguration] instance from the builder.
         */
        public fun build(): LoginScreenConfiguration = LoginScreenConfiguration(
            background = background,
            biometricIcon = biometricIcon,
            biometricBlockedScreen = biometricBlockedScreen,
            passcodeBlockedScreen = passcodeBlockedScreen,
            passcodeFailedText = passcodeFailedText,
            titleIcon = titleIcon,
            titleText = titleText,
            troubleshootButtonText = troubleshootButtonText,
            troubleshootPromptTitle = troubleshootPromptTitle,
            troubleshootPromptMessage = troubleshootPromptMessage,
            troubleshootPromptButtonText = troubleshootPromptButtonText,
            troubleshootPromptCancelButtonText = troubleshootPromptCancelButtonText,
        )

        /**
         * Set the [background].
         */
        public fun withBackground(background: DeferredDrawable): Builder = apply {
            // Each with* method uses apply to return this same builder, so calls can be chained
            // before build(). A later call for the same property overwrites the earlier value.
            this.background = background
        }

        /**
         * Set the [biometricIcon].
         */
        public fun withBiometricIcon(biometricIcon: DeferredDrawable): Builder = apply {
            this.biometricIcon = biometricIcon
        }

        /**
         * Set the [biometricBlockedScreen].
         */
        public fun withBiometricBlockedScreen(configuration: BlockedScreenConfiguration): Builder = apply {
            // Unlike the other setters, this parameter is named configuration. Named-argument
            // callers must use that name.
            this.biometricBlockedScreen = configuration
        }

        /**
         * Set the [passcodeBlockedScreen].
         */
        public fun withPasscodeBlockedScreen(passcodeBlockedScreen: BlockedScreenConfiguration): Builder = apply {
            this.passcodeBlockedScreen = passcodeBlockedScreen
        }

        /**
         * Set the [passcodeFailedText].
         */
        public fun withPasscodeFailedText(passcodeFailedText: DeferredText): Builder = apply {
            this.passcodeFailedText = passcodeFailedText
        }

        /**
         * Set the [titleIcon].
         */
        public fun withTitleIcon(titleIcon: DeferredDrawable): Builder = apply {
            // Passing a drawable here replaces the null default, so the title icon becomes
            // present.
            this.titleIcon = titleIcon
        }

        /**
         * Set the [titleText].
         */
        public fun withTitleText(titleText: DeferredText): Builder = apply {
            this.titleText = titleText
        }

        /**
         * Set the [troubleshootButtonText].
         */
        public fun withTroubleshootButtonText(troubleshootButtonText: DeferredText): Builder = apply {
            this.troubleshootButtonText = troubleshootButtonText
        }

        /**
         * Set the [troubleshootPromptButtonText].
         */
        public fun withTroubleshootPromptButtonText(troubleshootPromptButtonText: DeferredText): Builder =
            apply { this.troubleshootPromptButtonText = troubleshootPromptButtonText }

        /**
         * Set the [troubleshootPromptCancelButtonText].
         */
        public fun withTroubleshootPromptCancelButtonText(troubleshootPromptCancelButtonText: DeferredText): Builder =
            apply { this.troubleshootPromptCancelButtonText = troubleshootPromptCancelButtonText }

        /**
         * Set the [troubleshootPromptMessage].
         */
        public fun withTroubleshootPromptMessage(troubleshootPromptMessage: DeferredText): Builder = apply {
            // build() reads the current property values when it is called. Calling a setter
            // afterwards changes only later builds, not instances already returned.
            this.troubleshootPromptMessage = troubleshootPromptMessage
        }

        /**
         * Set the [troubleshootPromptTitle].
         */
        public fun withTroubleshootPromptTitle(troubleshootPromptTitle: DeferredText): Builder = apply {
            this.troubleshootPromptTitle = troubleshootPromptTitle
        }
    }
}

/**
 * Builds a [LoginScreenConfiguration] from the defaults of its builder, changed by [initializer].
 */
fun LoginScreenConfiguration(initializer: LoginScreenConfiguration.Builder.() -> Unit): LoginScreenConfiguration =
    LoginScreenConfiguration.Builder().apply(initializer).build()
