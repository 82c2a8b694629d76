/*
 * Describes the forgot-passcode success screen as an immutable data class that is built only
 * through the nested Builder or the top-level function. That function applies an initializer to a
 * fresh Builder and then calls build. The Builder's init presets the title and description to the
 * companion's string resources. Because the caller's initializer runs afterwards, it may replace
 * them. Every field of the result is copied from the builder's properties at the moment build is
 * called.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration that defines the visual presentation of the forgot passcode success screen.
 */
data class ForgotPasscodeSuccessScreenConfiguration private constructor(
    override val background: IconResource,
    override val textColor: TextColor?,
    override val resultImage: IconResource,
    override val title: DeferredText,
    override val description: DeferredText,
    override val doneButtonText: DeferredText,
    override val showDismissButton: BooleanValueSource,
    override val resultImageSize: DeferredDimension?,
    override val dismissButtonContentDescriptionText: DeferredText,
) : OobSuccessScreen() {
    class Builder : OobSuccessScreen.Builder() {
        override fun self(): Builder = this
        override fun build(): ForgotPasscodeSuccessScreenConfiguration {
            // Values are read only now, so anything set on the builder before this call is what
            // ends up in the configuration.
            return ForgotPasscodeSuccessScreenConfiguration(
                background = background,
                textColor = textColor,
                resultImage = resultImage,
                title = title,
                description = description,
                doneButtonText = doneButtonText,
                showDismissButton = showDismissButton,
                resultImageSize = resultImageSize,
                dismissButtonContentDescriptionText = dismissButtonContentDescriptionText,
            )
        }

        init {
            this.title = successTitle
            this.description = successMessage
        }
    }

    companion object {
        /**
         * Shared resource-backed texts used as the builder defaults; they hold resource ids, and
         * the text is produced later from them.
         */
        val successTitle: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_forgotPasscode_successScreen_title)

        val successMessage: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_forgotPasscode_successScreen_message)
    }
}

/**
 * Builds a [ForgotPasscodeSuccessScreenConfiguration] by applying [initializer] to a new builder.
 */
fun ForgotPasscodeSuccessScreenConfiguration(initializer: ForgotPasscodeSuccessScreenConfiguration.Builder.() -> Unit): ForgotPasscodeSuccessScreenConfiguration = ForgotPasscodeSuccessScreenConfiguration.Builder().apply(initializer).build()
