package com.galdalor.android.identity

/**
 * Configuration class used to customize the forgot passcode flow.
 *
 * @property usernameScreenConfiguration configuration class for the username screen.
 * @property otpScreensConfiguration configuration class for the OTP screens.
 * @property newPasscodeScreenConfiguration configuration class for the new password screen.
 * @property successScreenConfiguration configuration class for the success screen.
 */
class ForgotPasscodeConfiguration private constructor(
    val usernameScreenConfiguration: ForgotPasscodeUsernameScreenConfiguration,
    val otpScreensConfiguration: OtpConfiguration,
    val newPasscodeScreenConfiguration: ForgotPasscodeNewPasscodeScreenConfiguration,
    val successScreenConfiguration: ForgotPasscodeSuccessScreenConfiguration
) {

    /**
     * Equality depends on each screen configuration's own equals; two builders given equal
     * settings produce equal instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check matches only this exact type.
        if (other !is ForgotPasscodeConfiguration) return false
        return usernameScreenConfiguration == other.usernameScreenConfiguration &&
            otpScreensConfiguration == other.otpScreensConfiguration &&
            newPasscodeScreenConfiguration == other.newPasscodeScreenConfiguration &&
            successScreenConfiguration == other.successScreenConfiguration
    }

    /**
     * Combines the same four fields in the same order as equals, using factor 31 with Int overflow
     * wrapping. Example: field hashes 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int {
        var result = usernameScreenConfiguration.hashCode()
        result = 31 * result + otpScreensConfiguration.hashCode()
        result = 31 * result + newPasscodeScreenConfiguration.hashCode()
        result = 31 * result + successScreenConfiguration.hashCode()
        return result
    }

    /**
     * Lists all four fields so two instances that print alike hold equal-printing configurations.
     */
    override fun toString(): String =
        "ForgotPasscodeConfiguration(usernameScreenConfiguration=$usernameScreenConfiguration, " +
            "otpScreensConfiguration=$otpScreensConfiguration, " +
            "newPasscodeScreenConfiguration=$newPasscodeScreenConfiguration, " +
            "successScreenConfiguration=$successScreenConfiguration)"

    /**
     * Builder class used to customize and generate an instance of [ForgotPasscodeConfiguration].
     */
    class Builder {

        /**
         * Configuration class for the username screen.
         */
        var usernameScreenConfiguration = ForgotPasscodeUsernameScreenConfiguration { }

        /**
         * Configuration class for the otp screen.
         */
        var otpScreensConfiguration = OtpConfiguration { }

        /**
         * Configuration class for the new password screen.
         */
        var newPasscodeScreenConfiguration = ForgotPasscodeNewPasscodeScreenConfiguration { }

        /**
         * Configuration class for the success screen.
         */
        var successScreenConfiguration = ForgotPasscodeSuccessScreenConfiguration { }

        /**
         * Sets configuration class for the username screen.
         */
        fun usernameScreenConfiguration(value: ForgotPasscodeUsernameScreenConfiguration): Builder =
            apply { usernameScreenConfiguration = value }

        /**
         * Sets configuration class for the otp screen.
         */
        fun otpScreensConfiguration(value: OtpConfiguration): Builder =
            apply { otpScreensConfiguration = value }

        /**
         * Sets configuration class for the new password screen.
         */
        fun newPasscodeScreenConfiguration(value: ForgotPasscodeNewPasscodeScreenConfiguration): Builder =
            apply { newPasscodeScreenConfiguration = value }

        /**
         * Sets configuration class for the success screen.
         */
        fun successScreenConfiguration(value: ForgotPasscodeSuccessScreenConfiguration): Builder =
            apply { successScreenConfiguration = value }

        /**
         * Builds a new instance of [ForgotPasscodeConfiguration] with the current configuration.
         *
         * @return an instance of [ForgotPasscodeConfiguration].
         */
        fun build() : ForgotPasscodeConfiguration {
            // Each call returns a new instance holding references to the builder's current values;
            // reassigning a builder property afterwards leaves built instances unchanged.
            return ForgotPasscodeConfiguration(
                usernameScreenConfiguration = usernameScreenConfiguration,
                otpScreensConfiguration = otpScreensConfiguration,
                newPasscodeScreenConfiguration = newPasscodeScreenConfiguration,
                successScreenConfiguration = successScreenConfiguration
            )
        }
    }
}

/**
 * Builds a [ForgotPasscodeConfiguration] by applying [initializer] to a new builder.
 */
fun ForgotPasscodeConfiguration(initializer: ForgotPasscodeConfiguration.Builder.() -> Unit): ForgotPasscodeConfiguration = ForgotPasscodeConfiguration.Builder().apply(initializer).build()
