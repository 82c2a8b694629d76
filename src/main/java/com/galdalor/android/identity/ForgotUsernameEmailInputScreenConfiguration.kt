package com.galdalor.android.identity

/**
 * Configuration of the forgot-username screen where the user enters the e-mail address in the forgot credentials flow
 * ([com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsConfiguration]):
 * its background and optional text color. Nothing reads further settings of this screen yet.
 *
 * @property background the background.
 * @property textColor the text color, if any.
 */
data class ForgotUsernameEmailInputScreenConfiguration private constructor(
    override val background: IconResource,
    val textColor: TextColor?,
) : BackgroundStyle(background, textColor) {

    class Builder : BackgroundStyle.Builder<Builder>() {

        override fun build(): ForgotUsernameEmailInputScreenConfiguration = ForgotUsernameEmailInputScreenConfiguration(background = background, textColor = border)

        override fun self(): Builder = this
    }
}

/**
 * Builds a [ForgotUsernameEmailInputScreenConfiguration] by applying [initializer] to a new builder.
 */
fun ForgotUsernameEmailInputScreenConfiguration(
    initializer: ForgotUsernameEmailInputScreenConfiguration.Builder.() -> Unit,
): ForgotUsernameEmailInputScreenConfiguration = ForgotUsernameEmailInputScreenConfiguration.Builder().apply(initializer).build()
