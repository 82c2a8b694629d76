/*
 * Builds the immutable settings of the screen shown after a passcode change. The Builder inherits
 * every field and its default from OobSuccessScreen.Builder and replaces only the title and
 * description in its init block. build() copies all nine fields into the private constructor, and
 * the top-level function of the same name lets callers write a configuration block instead of
 * driving the builder directly.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration of the screen shown after the passcode was changed (ChangePasscodeSuccessScreen).
 * Like the other flow-complete screens it starts from the [OobSuccessScreen] defaults; only the
 * title and message are the change-passcode ones.
 */
data class ChangePasscodeSuccessScreenConfiguration private constructor(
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
        /**
         * This runs after the parent builder's initialisation, so it replaces the parent's title
         * and description, and an initializer applied later can still replace them.
         */
        init {
            title = successTitle
            description = successMessage
        }

        /**
         * Gives the parent builder's code this Builder as its own type.
         */
        override fun self(): Builder = this

        override fun build(): ChangePasscodeSuccessScreenConfiguration = ChangePasscodeSuccessScreenConfiguration(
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

    companion object {
        /**
         * These are resource references, not text; the Builder's init block uses both as its
         * defaults.
         */
        val successTitle: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_changePasscode_successScreen_title)

        val successMessage: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_changePasscode_successScreen_message)
    }
}

/**
 * Builds a [ChangePasscodeSuccessScreenConfiguration] by applying [initializer] to a new builder.
 */
fun ChangePasscodeSuccessScreenConfiguration(
    initializer: ChangePasscodeSuccessScreenConfiguration.Builder.() -> Unit,
): ChangePasscodeSuccessScreenConfiguration = ChangePasscodeSuccessScreenConfiguration.Builder().apply(initializer).build()
