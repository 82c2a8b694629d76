package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration of the forgot-username screen where the user enters the e-mail address in the forgot credentials flow
 * ([com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsConfiguration]).
 * An input field like the other forgot-credentials inputs; [InputFieldDefaults.Builder] already starts from the
 * e-mail texts. [emailError] is the field's error label (read by InputRequiredViewModel).
 */
data class ForgotUsernameEmailInputScreenConfiguration private constructor(
    override val background: IconResource,
    override val textColor: TextColor?,
    override val titleText: DeferredText,
    override val descriptionText: DeferredText,
    override val confirmButtonText: DeferredText,
    override val dismissButtonContentDescriptionText: DeferredText,
    override val inputFieldTitle: DeferredText,
    override val showEmptyFieldErrorFromStringRes: BooleanValueSource,
    val emailError: DeferredText,
) : InputFieldDefaults() {

    class Builder : InputFieldDefaults.Builder<ForgotUsernameEmailInputScreenConfiguration, Builder>() {
        var emailError: DeferredText = DeferredText.Resource(R.string.identity_authentication_inputRequired_inputs_email_error)

        fun withEmailError(value: DeferredText): Builder = apply { emailError = value }

        override fun build(): ForgotUsernameEmailInputScreenConfiguration = ForgotUsernameEmailInputScreenConfiguration(
            background, textColor, titleText, descriptionText, confirmButtonText,
            dismissButtonContentDescriptionText, inputFieldTitle, showEmptyFieldErrorFromStringRes, emailError,
        )

        override fun self(): Builder = this
    }
}

/**
 * Builds a [ForgotUsernameEmailInputScreenConfiguration] by applying [initializer] to a new builder.
 */
fun ForgotUsernameEmailInputScreenConfiguration(
    initializer: ForgotUsernameEmailInputScreenConfiguration.Builder.() -> Unit,
): ForgotUsernameEmailInputScreenConfiguration = ForgotUsernameEmailInputScreenConfiguration.Builder().apply(initializer).build()
