package com.galdalor.android.identity

/**
 * Configuration of the screen where the user picks what was forgotten (username or password) in the forgot credentials flow
 * ([com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsConfiguration]):
 * its background and optional text color. Nothing reads further settings of this screen yet.
 *
 * @property background the background.
 * @property textColor the text color, if any.
 */
data class ForgotCredentialsOptionsScreenConfiguration private constructor(
    override val background: IconResource,
    val textColor: TextColor?,
) : BackgroundStyle(background, textColor) {

    class Builder : BackgroundStyle.Builder<Builder>() {

        override fun build(): ForgotCredentialsOptionsScreenConfiguration = ForgotCredentialsOptionsScreenConfiguration(background = background, textColor = border)

        override fun self(): Builder = this
    }
}

/**
 * Builds a [ForgotCredentialsOptionsScreenConfiguration] by applying [initializer] to a new builder.
 */
fun ForgotCredentialsOptionsScreenConfiguration(
    initializer: ForgotCredentialsOptionsScreenConfiguration.Builder.() -> Unit,
): ForgotCredentialsOptionsScreenConfiguration = ForgotCredentialsOptionsScreenConfiguration.Builder().apply(initializer).build()
