package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration of the screen where the user picks what was forgotten (username or password) in the forgot credentials flow
 * ([com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsConfiguration]):
 * its background, optional text color and the texts the screen shows.
 *
 * @property background the background.
 * @property textColor the text color, if any.
 * @property titleText the screen's title.
 * @property descriptionText the text under the title.
 * @property forgotUsernameOptionText the label of the forgot-username option.
 * @property forgotPasswordOptionText the label of the forgot-password option.
 * @property backButtonContentDescriptionText the back button's content description.
 */
data class ForgotCredentialsOptionsScreenConfiguration private constructor(
    override val background: IconResource,
    val textColor: TextColor?,
    val titleText: DeferredText,
    val descriptionText: DeferredText,
    val forgotUsernameOptionText: DeferredText,
    val forgotPasswordOptionText: DeferredText,
    val backButtonContentDescriptionText: DeferredText,
) : BackgroundStyle(background, textColor) {

    class Builder : BackgroundStyle.Builder<Builder>() {
        var titleText: DeferredText = DeferredText.Resource(R.string.identity_authentication_forgotCredentials_labels_title)
        var descriptionText: DeferredText = DeferredText.Resource(R.string.identity_authentication_forgotCredentials_labels_description)
        var forgotUsernameOptionText: DeferredText = DeferredText.Resource(R.string.identity_authentication_forgotCredentials_buttons_forgotUsername)
        var forgotPasswordOptionText: DeferredText = DeferredText.Resource(R.string.identity_authentication_forgotCredentials_buttons_forgotPassword)
        var backButtonContentDescriptionText: DeferredText = DeferredText.Resource(R.string.identity_authentication_forgotCredentials_buttons_back)

        override fun build(): ForgotCredentialsOptionsScreenConfiguration = ForgotCredentialsOptionsScreenConfiguration(
            background = background, textColor = border, titleText = titleText, descriptionText = descriptionText,
            forgotUsernameOptionText = forgotUsernameOptionText, forgotPasswordOptionText = forgotPasswordOptionText,
            backButtonContentDescriptionText = backButtonContentDescriptionText,
        )

        override fun self(): Builder = this
    }
}

/**
 * Builds a [ForgotCredentialsOptionsScreenConfiguration] by applying [initializer] to a new builder.
 */
fun ForgotCredentialsOptionsScreenConfiguration(
    initializer: ForgotCredentialsOptionsScreenConfiguration.Builder.() -> Unit,
): ForgotCredentialsOptionsScreenConfiguration = ForgotCredentialsOptionsScreenConfiguration.Builder().apply(initializer).build()
