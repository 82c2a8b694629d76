/*
 * Holds the texts, icons, flags and launch mode that configure a username-and-password sign-in
 * screen. It also covers the alerts for an expired register token, for terms and conditions
 * cancelled after a password update, and for a retry. Outside the class, instances come only from
 * the nested Builder. Its fields start at the companion object's defaults and are changed through
 * chainable with-methods or by direct assignment, and build then passes every builder value,
 * inherited and local, into the private constructor. The top-level function of the same name wraps
 * that sequence, so callers describe a configuration as a block. Equality, hashing and the string
 * form are written out by hand over the same constructor properties, so all three must be updated
 * together whenever a property is added.
 */
package com.galdalor.android.identity.journey.authentication.username

import com.galdalor.android.identity.BooleanValueSource
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.UpdatePasswordScreenConfiguration
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

/**
 * The constructor is private, so a value is only created inside this class, which here means
 * Builder.build. The first fifteen properties override members of RegisterFormConfig and the rest
 * belong to this screen alone; only textColor and titleIcon may be null.
 */
class UsernameScreenConfiguration private constructor(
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
    /**
     * Descriptor: The [DeferredText]  used to display the title for alert when register token is expired
     */
    val expiredTokenErrorTitle: DeferredText,
    /**
     * Descriptor: The [DeferredText]  used to display the message for alert when register token is expired
     */
    val expiredTokenErrorMessage: DeferredText,
    /**
     * Descriptor: The [DeferredText]  used to display the button text for alert when register token is expired
     */
    val expiredTokenErrorButtonText: DeferredText,
    /**
     * Descriptor: The [UpdatePasswordScreenConfiguration] to configure the Update Password Screen.
     */
    val updatePasswordScreen: UpdatePasswordScreenConfiguration,
    /**
     * Descriptor: The launch mode for the [UsernameScreen]. The default behaviour, [LaunchMode.REQUIRE_USERNAME_AND_PASSWORD], requires the user to enter their username and password.
     */
    val launchMode: LaunchMode,
    /**
     * Descriptor: The [DeferredText] for the title of the alert shown when the terms and conditions are cancelled after updating the password.
     */
    val termsAndConditionsCancelledAfterUpdatingPasswordErrorTitle: DeferredText,
    /**
     * Descriptor: The [DeferredText] for the text of the alert shown when the terms and conditions are cancelled after updating the password.
     */
    val termsAndConditionsCancelledAfterUpdatingPasswordErrorText: DeferredText,
    /**
     * Descriptor: The [DeferredText] for the button text of the alert shown when the terms and conditions are cancelled after updating the password.
     */
    val termsAndConditionsCancelledAfterUpdatingPasswordErrorButtonText: DeferredText,
    /**
     * Descriptor: A [BooleanValueSource] indicating if the back button should be displayed.
     */
    val showBackButton: BooleanValueSource,
    /**
     * Descriptor: The content description for the back button.
     */
    val backButtonContentDescription: DeferredText,
) : RegisterFormConfig() {

    /**
     * Selects how the screen starts. The builder falls back to REQUIRE_USERNAME_AND_PASSWORD
     * through defaultLaunchMode, so EXPECT_EXTERNAL_LOGIN has to be set explicitly with
     * withLaunchMode or by assigning launchMode.
     */
    public enum class LaunchMode {
        REQUIRE_USERNAME_AND_PASSWORD,
        EXPECT_EXTERNAL_LOGIN,
    }

    /**
     * Compares all twenty-five constructor properties in declaration order and returns false at
     * the first difference. The retry getters are not compared, because they return the same
     * companion constants for every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check also rules out any other RegisterFormConfig type, even
        // one holding matching shared values.
        if (other !is UsernameScreenConfiguration) return false
        if (background != other.background) return false
        // When both sides are null, != treats them as equal, which matches the 0 that hashCode
        // uses for a null textColor or titleIcon.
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
        if (expiredTokenErrorTitle != other.expiredTokenErrorTitle) return false
        if (expiredTokenErrorMessage != other.expiredTokenErrorMessage) return false
        if (expiredTokenErrorButtonText != other.expiredTokenErrorButtonText) return false
        if (updatePasswordScreen != other.updatePasswordScreen) return false
        if (launchMode != other.launchMode) return false
        if (termsAndConditionsCancelledAfterUpdatingPasswordErrorTitle !=
            other.termsAndConditionsCancelledAfterUpdatingPasswordErrorTitle
        ) return false
        if (termsAndConditionsCancelledAfterUpdatingPasswordErrorText !=
            other.termsAndConditionsCancelledAfterUpdatingPasswordErrorText
        ) return false
        if (termsAndConditionsCancelledAfterUpdatingPasswordErrorButtonText !=
            other.termsAndConditionsCancelledAfterUpdatingPasswordErrorButtonText
        ) return false
        if (showBackButton != other.showBackButton) return false
        if (backButtonContentDescription != other.backButtonContentDescription) return false
        return true
    }

    /**
     * Folds the same twenty-five properties in the same order as equals, using the multiply-by-31
     * scheme, so equal configurations get equal hashes. For example, if background hashes to 7 and
     * textColor is null, result after the second step is 31 * 7 + 0 = 217.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        // Only the two nullable properties need the ?: 0 fallback; calling hashCode on the others
        // directly relies on their non-null types.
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
        result = 31 * result + expiredTokenErrorTitle.hashCode()
        result = 31 * result + expiredTokenErrorMessage.hashCode()
        result = 31 * result + expiredTokenErrorButtonText.hashCode()
        result = 31 * result + updatePasswordScreen.hashCode()
        result = 31 * result + launchMode.hashCode()
        result = 31 * result + termsAndConditionsCancelledAfterUpdatingPasswordErrorTitle.hashCode()
        result = 31 * result + termsAndConditionsCancelledAfterUpdatingPasswordErrorText.hashCode()
        result = 31 * result + termsAndConditionsCancelledAfterUpdatingPasswordErrorButtonText.hashCode()
        result = 31 * result + showBackButton.hashCode()
        result = 31 * result + backButtonContentDescription.hashCode()
        return result
    }

    /**
     * Prints every constructor property by name. As in equals and hashCode, the retry getters are
     * left out, so a new property must be added here by hand.
     */
    override fun toString(): String =
        "UsernameScreenConfiguration(background=$background, textColor=$textColor, titleIcon=$titleIcon, " +
            "titleText=$titleText, descriptionText=$descriptionText, usernameHint=$usernameHint, " +
            "usernameError=$usernameError, passwordHint=$passwordHint, passwordError=$passwordError, " +
            "logInText=$logInText, loginFailedText=$loginFailedText, " +
            "invalidCredentialsText=$invalidCredentialsText, forgotCredentialsText=$forgotCredentialsText, " +
            "showForgotCredentials=$showForgotCredentials, unknownFailureText=$unknownFailureText, " +
            "expiredTokenErrorTitle=$expiredTokenErrorTitle, expiredTokenErrorMessage=$expiredTokenErrorMessage, " +
            "expiredTokenErrorButtonText=$expiredTokenErrorButtonText, updatePasswordScreen=$updatePasswordScreen, " +
            "launchMode=$launchMode, " +
            "termsAndConditionsCancelledAfterUpdatingPasswordErrorTitle=" +
            "$termsAndConditionsCancelledAfterUpdatingPasswordErrorTitle, " +
            "termsAndConditionsCancelledAfterUpdatingPasswordErrorText=" +
            "$termsAndConditionsCancelledAfterUpdatingPasswordErrorText, " +
            "termsAndConditionsCancelledAfterUpdatingPasswordErrorButtonText=" +
            "$termsAndConditionsCancelledAfterUpdatingPasswordErrorButtonText, " +
            "showBackButton=$showBackButton, backButtonContentDescription=$backButtonContentDescription)"

    /**
     * The alert shown when a sign-in within a pending flow is retried (see LoginViewModel2's retry state).
     */
    val retryErrorTitle: DeferredText get() = retryTitle
    /**
     * Like retryErrorTitle, these are computed getters over companion constants rather than
     * constructor values, so no builder setting can change them.
     */
    val retryErrorMessage: DeferredText get() = retryMessage
    /**
     * Returns confirmText, the same object the Builder uses as the default for
     * cancelledButtonText.
     */
    val retryErrorButtonText: DeferredText get() = confirmText

    /**
     * Keeps every value in a public mutable field that build reads at the moment it is called.
     * Calling build again after changing a field therefore yields a separate configuration, and
     * the earlier one is left unchanged.
     */
    class Builder : RegisterFormConfig.RegisterFormBuilder<Builder>() {
        /**
         * The default is made by calling UpdatePasswordScreenConfiguration with an empty block, so
         * each new Builder gets its own instance instead of a shared companion value.
         */
        var updatePasswordScreen: UpdatePasswordScreenConfiguration = UpdatePasswordScreenConfiguration {
            // Intentionally Left Empty
        }
        var launchMode: LaunchMode = defaultLaunchMode
        /**
         * The three cancelled fields fill the
         * termsAndConditionsCancelledAfterUpdatingPasswordError title, text and button-text
         * properties in build; these shorter names exist only on the builder.
         */
        var cancelledTitle: DeferredText = cancelledAfterUpdatingPasswordTitle
        var cancelledText: DeferredText = cancelledAfterUpdatingPasswordMessage
        /**
         * Defaults to the confirm resource shared with the retry button.
         * expiredTokenErrorButtonText starts from a separate object built from the same string
         * resource id.
         */
        var cancelledButtonText: DeferredText = confirmText
        /**
         * Defaults to a constant false, so the back button stays hidden unless a caller supplies
         * another BooleanValueSource.
         */
        var showBackButton: BooleanValueSource = showBackButtonDefault
        var backButtonContentDescription: DeferredText = backButtonText
        var expiredTokenErrorTitle: DeferredText = expiredTokenTitle
        var expiredTokenErrorMessage: DeferredText = expiredTokenMessage
        var expiredTokenErrorButtonText: DeferredText = expiredTokenButtonText

        /**
         * Returns this same instance typed as Builder; the with-methods below use it as the
         * receiver of apply, so each one hands back the builder for chaining.
         */
        override fun self(): Builder = this

        /**
         * Each with-method assigns one field and returns the builder. Setting the public var
         * directly inside the initializer block has the same effect.
         */
        public fun withUpdatePasswordScreen(value: UpdatePasswordScreenConfiguration): Builder = self().apply {
            updatePasswordScreen = value
        }

        /**
         * this.launchMode is needed here because the parameter shadows the builder field of the
         * same name.
         */
        public fun withLaunchMode(launchMode: LaunchMode): Builder = self().apply {
            this.launchMode = launchMode
        }

        public fun withCancelledTitle(value: DeferredText): Builder = self().apply {
            cancelledTitle = value
        }

        public fun withCancelledText(value: DeferredText): Builder = self().apply {
            cancelledText = value
        }

        public fun withCancelledButtonText(value: DeferredText): Builder = self().apply {
            cancelledButtonText = value
        }

        /**
         * Accepts any BooleanValueSource, not just a constant, which replaces the Constant(false)
         * default.
         */
        public fun withShowBackButton(value: BooleanValueSource): Builder = self().apply {
            showBackButton = value
        }

        /**
         * Sets the content description for the back button only; whether the button is shown is
         * still decided by showBackButton.
         */
        public fun withBackButtonContentDescription(value: DeferredText): Builder = self().apply {
            backButtonContentDescription = value
        }

        public fun withExpiredTokenErrorTitle(value: DeferredText): Builder = self().apply {
            expiredTokenErrorTitle = value
        }

        public fun withExpiredTokenErrorMessage(value: DeferredText): Builder = self().apply {
            expiredTokenErrorMessage = value
        }

        public fun withExpiredTokenErrorButtonText(value: DeferredText): Builder = self().apply {
            expiredTokenErrorButtonText = value
        }

        /**
         * Each inherited builder property fills the parameter of the same name.
         */
        override fun build(): UsernameScreenConfiguration =
            UsernameScreenConfiguration(
                background = background,
                textColor = textColor,
                titleIcon = titleIcon,
                titleText = titleText,
                descriptionText = descriptionText,
                usernameHint = usernameHint,
                usernameError = usernameError,
                passwordHint = passwordHint,
                passwordError = passwordError,
                logInText = logInText,
                loginFailedText = loginFailedText,
                invalidCredentialsText = invalidCredentialsText,
                forgotCredentialsText = forgotCredentialsText,
                showForgotCredentials = showForgotCredentials,
                unknownFailureText = unknownFailureText,
                expiredTokenErrorTitle = expiredTokenErrorTitle,
                expiredTokenErrorMessage = expiredTokenErrorMessage,
                expiredTokenErrorButtonText = expiredTokenErrorButtonText,
                updatePasswordScreen = updatePasswordScreen,
                launchMode = launchMode,
                termsAndConditionsCancelledAfterUpdatingPasswordErrorTitle = cancelledTitle,
                termsAndConditionsCancelledAfterUpdatingPasswordErrorText = cancelledText,
                termsAndConditionsCancelledAfterUpdatingPasswordErrorButtonText = cancelledButtonText,
                showBackButton = showBackButton,
                backButtonContentDescription = backButtonContentDescription,
            )
    }

    /**
     * Holds the shared defaults read by the Builder's field initializers and by the retry getters.
     * Each value is created once, so every builder and configuration that keeps a default refers
     * to the same object.
     */
    public companion object {

        /**
         * Read by the Builder's launchMode initializer, so changing this default affects every
         * configuration that does not set a launch mode.
         */
        val defaultLaunchMode = LaunchMode.REQUIRE_USERNAME_AND_PASSWORD
        val cancelledAfterUpdatingPasswordTitle = DeferredText.Resource(
            R.string.identity_authentication_register_alerts_termsAndConditionsCancelledAfterUpdatingPassword_title,
        )
        val cancelledAfterUpdatingPasswordMessage = DeferredText.Resource(
            R.string.identity_authentication_register_alerts_termsAndConditionsCancelledAfterUpdatingPassword_message,
        )
        /**
         * Serves as the default cancelledButtonText and as the retry button text.
         */
        val confirmText = DeferredText.Resource(R.string.identity_authentication_alerts_options_confirm)
        /**
         * A fixed false source, used as the Builder's showBackButton default.
         */
        val showBackButtonDefault = BooleanValueSource.Constant(false)
        /**
         * Used as the Builder's default backButtonContentDescription.
         */
        val backButtonText = DeferredText.Resource(R.string.identity_authentication_back)
        val expiredTokenTitle =
            DeferredText.Resource(R.string.identity_authentication_alerts_register_expiredToken_title)
        val expiredTokenMessage =
            DeferredText.Resource(R.string.identity_authentication_alerts_register_expiredToken_message)
        /**
         * Built from the same string resource id as confirmText but as a separate object, so
         * expired-token and retry buttons start with the same label.
         */
        val expiredTokenButtonText =
            DeferredText.Resource(R.string.identity_authentication_alerts_options_confirm)
        /**
         * retryTitle and retryMessage are not builder defaults; only the retry getters read them,
         * so a builder cannot override either value.
         */
        val retryTitle = DeferredText.Resource(R.string.identity_authentication_alerts_retry_title)
        val retryMessage = DeferredText.Resource(R.string.identity_authentication_alerts_retry_message)
    }
}

/**
 * Builds a [UsernameScreenConfiguration] by applying [initializer] to a new builder.
 */
fun UsernameScreenConfiguration(initializer: UsernameScreenConfiguration.Builder.() -> Unit): UsernameScreenConfiguration = UsernameScreenConfiguration.Builder().apply(initializer).build()
