package com.galdalor.android.identity

/**
 * The config for the sub screens used in the forgot password with OTP flow.
 * They can be configured using a builder.
 *
 * @param otpChannelScreen The config for the OTP channel screen.
 * @param otpInputScreen The config for the OTP entry screen.
 */
public class ForgotPasswordWithOtpAuthenticationScreensConfiguration private constructor(
    public val otpChannelScreen: ForgotPasswordOtpChannelSelectionScreenConfiguration,
    public val otpInputScreen: ForgotPasswordOtpEntryScreenConfiguration
) {
    /**
     * Builder class to build the forgot password with otp flow subscreens configuration object.
     */
    public class Builder {
        /**
         * Defaults are built when the Builder is created, so build never needs null checks.
         */
        public var otpChannelScreen: ForgotPasswordOtpChannelSelectionScreenConfiguration =
            ForgotPasswordOtpChannelSelectionScreenConfiguration.Builder().build()
        public var otpInputScreen: ForgotPasswordOtpEntryScreenConfiguration =
            ForgotPasswordOtpEntryScreenConfiguration.Builder().build()

        /**
         * Builds and returns the configuration object.
         */
        public fun build(): ForgotPasswordWithOtpAuthenticationScreensConfiguration {
            // Keeps a reference to the builder that made it.
            return ForgotPasswordWithOtpAuthenticationScreensConfiguration(
                otpChannelScreen = otpChannelScreen,
                otpInputScreen = otpInputScreen,
            ).apply { builder = this@Builder }
        }

        /**
         * Function used for setting the [ForgotPasswordOtpChannelSelectionScreenConfiguration].
         */
        public fun withOtpChannelScreen(value: ForgotPasswordOtpChannelSelectionScreenConfiguration): Builder {
            otpChannelScreen = value
            return this
        }

        /**
         * Function used for setting the [ForgotPasswordOtpEntryScreenConfiguration].
         */
        public fun withOtpInputScreen(value: ForgotPasswordOtpEntryScreenConfiguration): Builder {
            otpInputScreen = value
            return this
        }
    }

    /**
     * Stays null only until build assigns it. The constructor is private, so every instance comes
     * from build.
     */
    private var builder: Builder? = null

    /**
     * Applies the initializer to a new builder holding this configuration's values and builds a new one.
     *
     * @param initializer The lambda that will be applied to the builder.
     */
    public fun configure(initializer: Builder.() -> Unit): ForgotPasswordWithOtpAuthenticationScreensConfiguration {
        // Applies the initializer to a fresh builder, so no other builder keeps the new
        // values. Fields of this configuration stay unchanged.
        return Builder()
            .withOtpChannelScreen(otpChannelScreen)
            .withOtpInputScreen(otpInputScreen)
            .apply(initializer)
            .build()
    }

    /**
     * The stored builder is ignored, so equality depends only on the two screen configurations.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForgotPasswordWithOtpAuthenticationScreensConfiguration) return false
        if (otpChannelScreen != other.otpChannelScreen) return false
        if (otpInputScreen != other.otpInputScreen) return false
        return true
    }

    override fun hashCode(): Int = otpChannelScreen.hashCode() * 31 + otpInputScreen.hashCode()

    override fun toString(): String =
        "ForgotPasswordWithOtpAuthenticationScreensConfiguration(otpChannelScreen=$otpChannelScreen, " +
            "otpInputScreen=$otpInputScreen)"

}
