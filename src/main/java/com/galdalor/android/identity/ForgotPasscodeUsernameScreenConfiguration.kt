/*
 * Carries every text, color, icon and flag for the forgot-passcode username screen. It reuses the
 * login form properties of RegisterFormConfig and adds three error-dialog texts and a close-button
 * text. The nested builder inherits the form setters, pre-fills its own texts and the title from
 * the companion's string resources, and build() copies all of them into the private constructor.
 * The top-level function of the same name creates a builder, runs the caller's initializer on it
 * and builds. Equality, hashing and toString cover all nineteen properties.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.username.RegisterFormConfig
import com.galdalor.deferredresources.DeferredText

/**
 * Concrete forgot passcode username screen configuration.
 */
class ForgotPasscodeUsernameScreenConfiguration private constructor(
    override val background: IconResource,
    override val textColor: TextColor?,
    override val titleIcon: IconResource?,
    override val titleText: DeferredText,
    override val descriptionText: DeferredText,
    override val usernameHint: DeferredText,
    override val usernameError: DeferredText,
    override val passwordHint: DeferredText,
    override val passwordError: DeferredText,
    override val logInText: DeferredText,
    override val loginFailedText: DeferredText,
    override val invalidCredentialsText: DeferredText,
    override val forgotCredentialsText: DeferredText,
    override val showForgotCredentials: BooleanValueSource,
    override val unknownFailureText: DeferredText,
    val unexpectedErrorTitle: DeferredText,
    val unexpectedErrorText: DeferredText,
    val unexpectedErrorButtonText: DeferredText,
    val dismissButtonContentDescriptionText: DeferredText
) : RegisterFormConfig() {

    /**
     * Compares all nineteen properties, inherited overrides and the four extra texts alike, and
     * returns false at the first mismatch; only another instance of this class can match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForgotPasscodeUsernameScreenConfiguration) return false

        if (background != other.background) return false
        if (textColor != other.textColor) return false
        if (titleIcon != other.titleIcon) return false
        if (titleText != other.titleText) return false
        if (descriptionText != other.descriptionText) return false
        if (usernameHint != other.usernameHint) return false
        if (usernameError != other.usernameError) return false
        if (passwordHint != other.passwordHint) return false
        if (passwordError != other.passwordError) return false
        if (logInText != other.logInText) return false
        if (loginFailedText != other.loginFailedText) return false
        if (invalidCredentialsText != other.invalidCredentialsText) return false
        if (forgotCredentialsText != other.forgotCredentialsText) return false
        if (showForgotCredentials != other.showForgotCredentials) return false
        if (unknownFailureText != other.unknownFailureText) return false
        if (unexpectedErrorTitle != other.unexpectedErrorTitle) return false
        if (unexpectedErrorText != other.unexpectedErrorText) return false
        if (unexpectedErrorButtonText != other.unexpectedErrorButtonText) return false
        if (dismissButtonContentDescriptionText != other.dismissButtonContentDescriptionText) return false

        return true
    }

    /**
     * Folds the same nineteen properties as equals() with the usual 31 multiplier, and the
     * nullable textColor and titleIcon contribute 0 when null, so equal configurations hash alike;
     * a property added to one of the two methods must be added to the other.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (titleIcon?.hashCode() ?: 0)
        result = 31 * result + titleText.hashCode()
        result = 31 * result + descriptionText.hashCode()
        result = 31 * result + usernameHint.hashCode()
        result = 31 * result + usernameError.hashCode()
        result = 31 * result + passwordHint.hashCode()
        result = 31 * result + passwordError.hashCode()
        result = 31 * result + logInText.hashCode()
        result = 31 * result + loginFailedText.hashCode()
        result = 31 * result + invalidCredentialsText.hashCode()
        result = 31 * result + forgotCredentialsText.hashCode()
        result = 31 * result + showForgotCredentials.hashCode()
        result = 31 * result + unknownFailureText.hashCode()
        result = 31 * result + unexpectedErrorTitle.hashCode()
        result = 31 * result + unexpectedErrorText.hashCode()
        result = 31 * result + unexpectedErrorButtonText.hashCode()
        result = 31 * result + dismissButtonContentDescriptionText.hashCode()
        return result
    }

    /**
     * Lists every property by name, so it must be kept in step with the constructor when
     * properties change.
     */
    override fun toString(): String {
        return "ForgotPasscodeUsernameScreenConfiguration(background=$background, textColor=$textColor, " +
            "titleIcon=$titleIcon, titleText=$titleText, descriptionText=$descriptionText, " +
            "usernameHint=$usernameHint, usernameError=$usernameError, passwordHint=$passwordHint, " +
            "passwordError=$passwordError, logInText=$logInText, loginFailedText=$loginFailedText, " +
            "invalidCredentialsText=$invalidCredentialsText, forgotCredentialsText=$forgotCredentialsText, " +
            "showForgotCredentials=$showForgotCredentials, unknownFailureText=$unknownFailureText, " +
            "unexpectedErrorTitle=$unexpectedErrorTitle, unexpectedErrorText=$unexpectedErrorText, " +
            "unexpectedErrorButtonText=$unexpectedErrorButtonText, " +
            "dismissButtonContentDescriptionText=$dismissButtonContentDescriptionText)"
    }

    /**
     * Extends the shared form builder parameterised by itself, so inherited chained setters can
     * return this concrete type through self().
     */
    class ForgotPasscodeUsernameScreenConfigurationBuilder :
        RegisterFormConfig.RegisterFormBuilder<ForgotPasscodeUsernameScreenConfigurationBuilder>() {
        /**
         * These builder names differ from the properties they feed: closeButtonText becomes
         * dismissButtonContentDescriptionText, and errorDialogTitle, errorDialogContent and
         * errorDialogButton become unexpectedErrorTitle, unexpectedErrorText and
         * unexpectedErrorButtonText.
         */
        var closeButtonText: DeferredText
        var errorDialogTitle: DeferredText
        var errorDialogContent: DeferredText
        var errorDialogButton: DeferredText

        init {
            // The superclass builder is initialised before this block runs, so this replaces any
            // titleText default it set with the forgot-passcode title; assigning titleText
            // afterwards still overrides it.
            titleText = titleResource
            // The other four texts start from the companion's shared resources, so build() never
            // sees them unset even when no with* setter is called.
            closeButtonText = closeButtonResource
            errorDialogTitle = unknownTitleResource
            errorDialogContent = unknownMessageResource
            errorDialogButton = confirmButtonResource
        }

        /**
         * Inherited setters return this value, so a chain keeps this builder type and its extra
         * with* methods stay reachable.
         */
        override fun self(): ForgotPasscodeUsernameScreenConfigurationBuilder = this

        /**
         * Each of these four setters assigns one extra text and returns the builder; the three
         * "unknown"/"confirm" setters fill the error-dialog fields named on the builder, not the
         * constructor's names.
         */
        fun withCloseButtonText(value: DeferredText): ForgotPasscodeUsernameScreenConfigurationBuilder =
            apply { this.closeButtonText = value }

        fun withUnknownTitleText(value: DeferredText): ForgotPasscodeUsernameScreenConfigurationBuilder =
            apply { this.errorDialogTitle = value }

        fun withUnknownMessageText(value: DeferredText): ForgotPasscodeUsernameScreenConfigurationBuilder =
            apply { this.errorDialogContent = value }

        fun withConfirmButtonText(value: DeferredText): ForgotPasscodeUsernameScreenConfigurationBuilder =
            apply { this.errorDialogButton = value }

        /**
         * Arguments are positional and most are DeferredText, so two swapped entries would still
         * compile; the order must match the constructor, with the three error-dialog texts before
         * closeButtonText in last place.
         */
        override fun build(): ForgotPasscodeUsernameScreenConfiguration {
            return ForgotPasscodeUsernameScreenConfiguration(
                background,
                textColor,
                titleIcon,
                titleText,
                descriptionText,
                usernameHint,
                usernameError,
                passwordHint,
                passwordError,
                logInText,
                loginFailedText,
                invalidCredentialsText,
                forgotCredentialsText,
                showForgotCredentials,
                unknownFailureText,
                errorDialogTitle,
                errorDialogContent,
                errorDialogButton,
                closeButtonText
            )
        }
    }

    /**
     * Default texts, created once and shared by every builder instance; they are internal, so they
     * can be reached anywhere in the module.
     */
    companion object {
        internal val titleResource =
            DeferredText.Resource(R.string.identity_authentication_forgotPasscode_usernamePassword_labels_title)
        internal val closeButtonResource =
            DeferredText.Resource(R.string.identity_authentication_forgotPasscode_usernamePassword_buttons_close)
        internal val unknownTitleResource =
            DeferredText.Resource(R.string.identity_authentication_alerts_unknown_title)
        internal val unknownMessageResource =
            DeferredText.Resource(R.string.identity_authentication_alerts_unknown_message)
        internal val confirmButtonResource =
            DeferredText.Resource(R.string.identity_authentication_alerts_options_confirm)
    }
}

/**
 * Builds a [ForgotPasscodeUsernameScreenConfiguration] by applying [initializer] to a new builder.
 */
fun ForgotPasscodeUsernameScreenConfiguration(initializer: ForgotPasscodeUsernameScreenConfiguration.ForgotPasscodeUsernameScreenConfigurationBuilder.() -> Unit): ForgotPasscodeUsernameScreenConfiguration = ForgotPasscodeUsernameScreenConfiguration.ForgotPasscodeUsernameScreenConfigurationBuilder().apply(initializer).build()
