/*
 * Holds the settings for a forgot-credentials flow: which of the two options are offered, one
 * configuration object per screen, and the title, text and button labels for the unexpected-error
 * and expired-token alerts. The constructor is private, so callers get an instance only from
 * Builder.build, either directly or through the top-level function, which runs a lambda against a
 * fresh Builder and then builds it. The Builder's fields start from the companion defaults and
 * from empty-initialized screen configurations, so build succeeds even if no setter is called. The
 * hand-written equals, hashCode and toString each cover the same fifteen properties, which gives
 * value semantics.
 */
package com.galdalor.android.identity.journey.authentication.forgot_credentials

import com.galdalor.android.identity.ForgotCredentialsOptionsScreenConfiguration
import com.galdalor.android.identity.ForgotPasswordOtpInputScreenConfiguration
import com.galdalor.android.identity.ForgotPasswordUsernameInputScreenConfiguration
import com.galdalor.android.identity.ForgotPasswordWithOtpAuthenticationScreensConfiguration
import com.galdalor.android.identity.ForgotUsernameEmailInputScreenConfiguration
import com.galdalor.android.identity.ForgotUsernameSuccessScreenConfiguration
import com.galdalor.android.identity.UpdatePasswordScreenConfiguration
import com.galdalor.android.identity.UpdatePasswordSuccessScreenConfiguration
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

/**
 * Every property is a read-only val fixed at build time, but the nested screen configurations are
 * shared references, so this class is only as immutable as those types are.
 */
class ForgotCredentialsConfiguration private constructor(
    val showOptions: Set<Option>,
    val forgotCredentialsOptionsScreen: ForgotCredentialsOptionsScreenConfiguration,
    val forgotUsernameEmailInputScreen: ForgotUsernameEmailInputScreenConfiguration,
    val forgotUsernameSuccessScreen: ForgotUsernameSuccessScreenConfiguration,
    val forgotPasswordUsernameInputScreen: ForgotPasswordUsernameInputScreenConfiguration,
    @Deprecated(
        "ForgotPasswordOtpInputScreenConfiguration and all related configurations are deprecated and will be removed" +
            " in v6.0 at which time the " +
            "default configuration will be changed to [forgotPasswordWithOtpAuthenticationScreens.otpInputScreen]",
        ReplaceWith("[ForgotPasswordWithOtpAuthenticationScreensConfiguration.ForgotPasswordOtpEntryScreenConfiguration]"),
    )
    val forgotPasswordOtpInputScreen: ForgotPasswordOtpInputScreenConfiguration,
    val forgotPasswordWithOtpAuthenticationScreens: ForgotPasswordWithOtpAuthenticationScreensConfiguration,
    val updatePasswordScreen: UpdatePasswordScreenConfiguration,
    val updatePasswordSuccessScreen: UpdatePasswordSuccessScreenConfiguration,
    val unexpectedErrorTitle: DeferredText,
    val unexpectedErrorText: DeferredText,
    val unexpectedErrorButtonText: DeferredText,
    val expiredTokenErrorTitle: DeferredText,
    val expiredTokenErrorMessage: DeferredText,
    val expiredTokenErrorButtonText: DeferredText,
) {
    /**
     * Equality is only as deep as each property type's own equals. A property whose type does not
     * override equals is compared by identity, so two separately built but identical screen
     * configurations would then count as different.
     */
    override fun equals(other: Any?): Boolean {
        // Shortcut for the same instance, which skips the fifteen property comparisons below.
        if (this === other) return true

        // The class is final, so this is an exact-class check, and after it the smart cast lets
        // the checks below read other's properties.
        if (other !is ForgotCredentialsConfiguration) return false

        // This uses set equality, so element order is ignored: setOf(FORGOT_PASSWORD,
        // FORGOT_USERNAME) equals the default setOf(FORGOT_USERNAME, FORGOT_PASSWORD).
        if (showOptions != other.showOptions) return false
        if (forgotCredentialsOptionsScreen != other.forgotCredentialsOptionsScreen) return false
        if (forgotUsernameEmailInputScreen != other.forgotUsernameEmailInputScreen) return false
        if (forgotUsernameSuccessScreen != other.forgotUsernameSuccessScreen) return false
        if (forgotPasswordUsernameInputScreen != other.forgotPasswordUsernameInputScreen) return false
        // The deprecated screen still takes part in equality, so two configurations that differ
        // only here are not equal.
        if (forgotPasswordOtpInputScreen != other.forgotPasswordOtpInputScreen) return false
        if (forgotPasswordWithOtpAuthenticationScreens != other.forgotPasswordWithOtpAuthenticationScreens) {
            return false
        }
        if (updatePasswordScreen != other.updatePasswordScreen) return false
        if (updatePasswordSuccessScreen != other.updatePasswordSuccessScreen) return false
        if (unexpectedErrorTitle != other.unexpectedErrorTitle) return false
        if (unexpectedErrorText != other.unexpectedErrorText) return false
        if (unexpectedErrorButtonText != other.unexpectedErrorButtonText) return false
        if (expiredTokenErrorTitle != other.expiredTokenErrorTitle) return false
        if (expiredTokenErrorMessage != other.expiredTokenErrorMessage) return false
        if (expiredTokenErrorButtonText != other.expiredTokenErrorButtonText) return false

        // Reached only when all fifteen properties matched.
        return true
    }

    /**
     * Must stay consistent with equals: any property added to or removed from the comparisons
     * above needs the same change here, or equal objects could hash differently.
     */
    override fun hashCode(): Int {
        // The hash of a Set is the sum of its elements' hashes, so it is order-independent,
        // matching the order-blind set equality in equals.
        var result = showOptions.hashCode()
        // Each step multiplies the running value by 31 and adds the next hash. With two properties
        // of hashes 2 and 5, the result is 31 * 2 + 5 = 67. Int overflow wraps silently, and that
        // is harmless for hashing.
        result = 31 * result + forgotCredentialsOptionsScreen.hashCode()
        result = 31 * result + forgotUsernameEmailInputScreen.hashCode()
        result = 31 * result + forgotUsernameSuccessScreen.hashCode()
        result = 31 * result + forgotPasswordUsernameInputScreen.hashCode()
        result = 31 * result + forgotPasswordOtpInputScreen.hashCode()
        result = 31 * result + forgotPasswordWithOtpAuthenticationScreens.hashCode()
        result = 31 * result + updatePasswordScreen.hashCode()
        result = 31 * result + updatePasswordSuccessScreen.hashCode()
        result = 31 * result + unexpectedErrorTitle.hashCode()
        result = 31 * result + unexpectedErrorText.hashCode()
        result = 31 * result + unexpectedErrorButtonText.hashCode()
        result = 31 * result + expiredTokenErrorTitle.hashCode()
        result = 31 * result + expiredTokenErrorMessage.hashCode()
        result = 31 * result + expiredTokenErrorButtonText.hashCode()
        return result
    }

    /**
     * The output lists every property in constructor order, and each value is rendered by its own
     * type's toString.
     */
    override fun toString(): String {
        return "ForgotCredentialsConfiguration(showOptions=$showOptions, " +
            "forgotCredentialsOptionsScreen=$forgotCredentialsOptionsScreen, " +
            "forgotUsernameEmailInputScreen=$forgotUsernameEmailInputScreen, " +
            "forgotUsernameSuccessScreen=$forgotUsernameSuccessScreen, " +
            "forgotPasswordUsernameInputScreen=$forgotPasswordUsernameInputScreen, " +
            "forgotPasswordOtpInputScreen=$forgotPasswordOtpInputScreen, " +
            "forgotPasswordWithOtpAuthenticationScreens=$forgotPasswordWithOtpAuthenticationScreens, " +
            "updatePasswordScreen=$updatePasswordScreen, " +
            "updatePasswordSuccessScreen=$updatePasswordSuccessScreen, " +
            "unexpectedErrorTitle=$unexpectedErrorTitle, " +
            "unexpectedErrorText=$unexpectedErrorText, " +
            "unexpectedErrorButtonText=$unexpectedErrorButtonText, " +
            "expiredTokenErrorTitle=$expiredTokenErrorTitle, " +
            "expiredTokenErrorMessage=$expiredTokenErrorMessage, " +
            "expiredTokenErrorButtonText=$expiredTokenErrorButtonText" +
            ")"
    }

    /**
     * Show either forgot username or forgot password, depending on the value provided.
     */
    enum class Option {
        /**
         * The builder does not validate the chosen set, so one, both or none of these values may
         * be passed.
         */
        FORGOT_USERNAME, FORGOT_PASSWORD
    }

    /**
     * Mutable and reusable. Each with* setter returns this same builder, so calls can be chained,
     * and build() copies the current references into a new configuration without resetting
     * anything. The fields are internal, so code in this module, including an initializer lambda,
     * can assign them directly, while callers in other modules go through the setters.
     */
    class Builder {
        /**
         * Starts with both options offered.
         */
        internal var showOptions: Set<Option> = defaultShowOptions

        /**
         * The screen defaults are created with an empty initializer block, so nothing is
         * overridden at this level. Each Builder instance gets its own default objects.
         */
        internal var forgotCredentialsOptionsScreen: ForgotCredentialsOptionsScreenConfiguration =
            ForgotCredentialsOptionsScreenConfiguration { }

        internal var forgotUsernameEmailInputScreen: ForgotUsernameEmailInputScreenConfiguration =
            ForgotUsernameEmailInputScreenConfiguration { }

        internal var forgotUsernameSuccessScreen: ForgotUsernameSuccessScreenConfiguration =
            ForgotUsernameSuccessScreenConfiguration { }

        internal var forgotPasswordUsernameInputScreen: ForgotPasswordUsernameInputScreenConfiguration =
            ForgotPasswordUsernameInputScreenConfiguration { }

        @Deprecated(
            "ForgotPasswordOtpInputScreenConfiguration and all related configurations are deprecated and will be removed" +
                " in v6.0 at which time the " +
                "default configuration will be changed to [forgotPasswordWithOtpAuthenticationScreens.otpInputScreen]",
            ReplaceWith("[forgotPasswordWithOtpAuthenticationScreens.otpInputScreen]"),
        )
        /**
         * Even though it is deprecated, this field always holds a value, so build() can pass a
         * non-null screen to the constructor.
         */
        internal var forgotPasswordOtpInputScreen: ForgotPasswordOtpInputScreenConfiguration =
            ForgotPasswordOtpInputScreenConfiguration { }

        /**
         * Unlike the other screens, this default comes from its nested Builder with nothing set,
         * rather than from an initializer block.
         */
        internal var forgotPasswordWithOtpAuthenticationScreens: ForgotPasswordWithOtpAuthenticationScreensConfiguration =
            ForgotPasswordWithOtpAuthenticationScreensConfiguration.Builder().build()

        internal var updatePasswordScreen: UpdatePasswordScreenConfiguration = UpdatePasswordScreenConfiguration { }

        internal var updatePasswordSuccessScreen: UpdatePasswordSuccessScreenConfiguration =
            UpdatePasswordSuccessScreenConfiguration { }

        /**
         * The alert texts start from the companion's shared defaults, so configurations built
         * without overrides hold the very same DeferredText instances.
         */
        internal var unexpectedErrorTitle: DeferredText = defaultUnexpectedErrorTitle

        internal var unexpectedErrorText: DeferredText = defaultUnexpectedErrorText

        internal var unexpectedErrorButtonText: DeferredText = defaultUnexpectedErrorButtonText

        internal var expiredTokenErrorTitle: DeferredText = defaultExpiredTokenErrorTitle

        internal var expiredTokenErrorMessage: DeferredText = defaultExpiredTokenErrorMessage

        internal var expiredTokenErrorButtonText: DeferredText = defaultExpiredTokenErrorButtonText

        @Deprecated(
            "ForgotPasswordOtpInputScreenConfiguration and all related configurations are deprecated and will be removed" +
                " in v6.0 at which time the " +
                "default configuration will be changed to [forgotPasswordWithOtpAuthenticationScreens.otpInputScreen]",
            ReplaceWith("[forgotPasswordWithOtpAuthenticationScreens.otpInputScreen]"),
        )
        /**
         * The deprecated setter still stores its value, and that value reaches the built
         * configuration unchanged.
         */
        fun withForgotPasswordOtpInputScreen(value: ForgotPasswordOtpInputScreenConfiguration) =
            apply { this.forgotPasswordOtpInputScreen = value }

        fun withForgotPasswordUsernameInputScreen(value: ForgotPasswordUsernameInputScreenConfiguration) =
            apply { this.forgotPasswordUsernameInputScreen = value }

        fun withForgotPasswordWithOtpAuthenticationScreens(
            value: ForgotPasswordWithOtpAuthenticationScreensConfiguration,
        ) = apply { this.forgotPasswordWithOtpAuthenticationScreens = value }

        fun withForgotUsernameEmailInputScreen(value: ForgotUsernameEmailInputScreenConfiguration) =
            apply { this.forgotUsernameEmailInputScreen = value }

        fun withForgotUsernameSuccessScreen(value: ForgotUsernameSuccessScreenConfiguration) =
            apply { this.forgotUsernameSuccessScreen = value }

        /**
         * The set is stored as passed, not copied, and an empty set is accepted without a check.
         */
        fun withShowOptions(value: Set<Option>) = apply { this.showOptions = value }

        fun withUnexpectedErrorButtonText(value: DeferredText) =
            apply { this.unexpectedErrorButtonText = value }

        fun withUnexpectedErrorText(value: DeferredText) = apply { this.unexpectedErrorText = value }

        fun withUnexpectedErrorTitle(value: DeferredText) = apply { this.unexpectedErrorTitle = value }

        fun withUpdatePasswordScreen(value: UpdatePasswordScreenConfiguration) =
            apply { this.updatePasswordScreen = value }

        fun withUpdatePasswordSuccessScreen(value: UpdatePasswordSuccessScreenConfiguration) =
            apply { this.updatePasswordSuccessScreen = value }

        fun withForgotCredentialsOptionsScreen(value: ForgotCredentialsOptionsScreenConfiguration) =
            apply { this.forgotCredentialsOptionsScreen = value }

        fun withExpiredTokenErrorButtonText(value: DeferredText) =
            apply { this.expiredTokenErrorButtonText = value }

        fun withExpiredTokenErrorMessage(value: DeferredText) =
            apply { this.expiredTokenErrorMessage = value }

        fun withExpiredTokenErrorTitle(value: DeferredText) =
            apply { this.expiredTokenErrorTitle = value }

        /**
         * Each call creates a new instance from the builder's current state. Configurations built
         * earlier keep the references they were given, even if setters are called afterwards, but
         * they share any screen objects that have not been replaced since.
         */
        fun build(): ForgotCredentialsConfiguration {
            // Named arguments tie each builder field to its matching parameter, so reordering the
            // constructor parameters cannot silently swap values of the same type, such as the six
            // DeferredText fields.
            return ForgotCredentialsConfiguration(
                showOptions = showOptions,
                forgotCredentialsOptionsScreen = forgotCredentialsOptionsScreen,
                forgotUsernameEmailInputScreen = forgotUsernameEmailInputScreen,
                forgotUsernameSuccessScreen = forgotUsernameSuccessScreen,
                forgotPasswordUsernameInputScreen = forgotPasswordUsernameInputScreen,
                forgotPasswordOtpInputScreen = forgotPasswordOtpInputScreen,
                forgotPasswordWithOtpAuthenticationScreens = forgotPasswordWithOtpAuthenticationScreens,
                updatePasswordScreen = updatePasswordScreen,
                updatePasswordSuccessScreen = updatePasswordSuccessScreen,
                unexpectedErrorTitle = unexpectedErrorTitle,
                unexpectedErrorText = unexpectedErrorText,
                unexpectedErrorButtonText = unexpectedErrorButtonText,
                expiredTokenErrorTitle = expiredTokenErrorTitle,
                expiredTokenErrorMessage = expiredTokenErrorMessage,
                expiredTokenErrorButtonText = expiredTokenErrorButtonText,
            )
        }
    }

    /**
     * The defaults are created once, when the companion is first initialized, and every Builder
     * reuses them.
     */
    companion object {
        /**
         * This is a read-only set, so it can be shared safely as the starting value of every
         * Builder.
         */
        internal val defaultShowOptions: Set<Option> = setOf(Option.FORGOT_USERNAME, Option.FORGOT_PASSWORD)

        internal val defaultUnexpectedErrorTitle =
            DeferredText.Resource(R.string.identity_authentication_alerts_unknown_title)

        internal val defaultUnexpectedErrorText =
            DeferredText.Resource(R.string.identity_authentication_alerts_unknown_message)

        internal val defaultUnexpectedErrorButtonText =
            DeferredText.Resource(R.string.identity_authentication_alerts_options_confirm)

        internal val defaultExpiredTokenErrorTitle =
            DeferredText.Resource(R.string.identity_authentication_alerts_register_expiredToken_title)

        internal val defaultExpiredTokenErrorMessage =
            DeferredText.Resource(R.string.identity_authentication_alerts_register_expiredToken_message)

        /**
         * This is the same string resource as the unexpected-error button default, so both alerts
         * show the same button label unless one is overridden.
         */
        internal val defaultExpiredTokenErrorButtonText =
            DeferredText.Resource(R.string.identity_authentication_alerts_options_confirm)
    }
}

/**
 * Builds a [ForgotCredentialsConfiguration] by applying [initializer] to a new builder.
 */
fun ForgotCredentialsConfiguration(initializer: ForgotCredentialsConfiguration.Builder.() -> Unit): ForgotCredentialsConfiguration = ForgotCredentialsConfiguration.Builder().apply(initializer).build()
