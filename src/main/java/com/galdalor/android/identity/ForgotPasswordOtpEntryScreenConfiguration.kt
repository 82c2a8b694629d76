package com.galdalor.android.identity

data class ForgotPasswordOtpEntryScreenConfiguration private constructor(
    override val background: IconResource,
    val textColor: TextColor?
) : BackgroundStyle(background, textColor) {

    /**
     * Set only on instances made by Builder.build. An instance made by copy has null here.
     */
    private var builder: Builder? = null

    /**
     * Configure a new builder holding this configuration's values to create the configuration
     */

    fun configure(initializer: Builder.() -> Unit): ForgotPasswordOtpEntryScreenConfiguration =
        Builder().withBackground(background).withBorder(textColor).apply(initializer).build()


    class Builder : BackgroundStyle.Builder<Builder>() {

        /**
         * Builds a ForgotPasswordOtpEntryScreenConfiguration instance with the given background and text color values.
         */

        override fun build(): ForgotPasswordOtpEntryScreenConfiguration =
            ForgotPasswordOtpEntryScreenConfiguration(background = background, textColor = border)
                .apply {
                    builder = this@Builder
                }

        override fun self(): Builder {
            return this
        }
    }
}

/**
 * Builds a [ForgotPasswordOtpEntryScreenConfiguration] by applying [initializer] to a new builder.
 */
fun ForgotPasswordOtpEntryScreenConfiguration(initializer: ForgotPasswordOtpEntryScreenConfiguration.Builder.() -> Unit): ForgotPasswordOtpEntryScreenConfiguration = ForgotPasswordOtpEntryScreenConfiguration.Builder().apply(initializer).build()
