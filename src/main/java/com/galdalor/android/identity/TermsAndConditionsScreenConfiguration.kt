package com.galdalor.android.identity

/**
 * Configuration of the terms and conditions screen of the authentication journey: its background
 * and optional text color, like the other plain screens ([ForgotPasswordOtpEntryScreenConfiguration]).
 *
 * @property background the background.
 * @property textColor the text color, if any.
 */
data class TermsAndConditionsScreenConfiguration private constructor(
    override val background: IconResource,
    val textColor: TextColor?,
) : BackgroundStyle(background, textColor) {

    class Builder : BackgroundStyle.Builder<Builder>() {

        override fun build(): TermsAndConditionsScreenConfiguration =
            TermsAndConditionsScreenConfiguration(background = background, textColor = border)

        override fun self(): Builder = this
    }
}

/**
 * Builds a [TermsAndConditionsScreenConfiguration] by applying [initializer] to a new builder.
 */
fun TermsAndConditionsScreenConfiguration(
    initializer: TermsAndConditionsScreenConfiguration.Builder.() -> Unit,
): TermsAndConditionsScreenConfiguration = TermsAndConditionsScreenConfiguration.Builder().apply(initializer).build()
