/*
 * Defines the content of a success screen as abstract properties, with shared default values kept
 * in the companion object. The nested abstract Builder starts each mutable field from those
 * defaults. Each setter assigns one field and returns self() for chaining. A concrete subclass's
 * build() turns the collected values into a screen instance.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText

abstract class OobSuccessScreen {

    companion object {

        /**
         * Default background: a constant icon source holding null rather than a drawable.
         */
        val defaultBackground = IconResource.Constant(null)

        val successImage = IconResource.Resource(R.drawable.identity_ic_success)

        val successTitle = DeferredText.Resource(R.string.identity_authentication_ts_oob_success_title)

        val successDescription = DeferredText.Resource(R.string.identity_authentication_ts_oob_success_description)

        val successButtonText = DeferredText.Resource(R.string.identity_authentication_ts_oob_button_done)

        /**
         * The dismiss button is shown by default, through a constant true source.
         */
        val defaultDismissVisibility = BooleanValueSource.Constant(true)

        /**
         * Uses the same string resource as successButtonText, so the dismiss button's content
         * description matches the done button's label unless it is changed.
         */
        val dismissButtonText = DeferredText.Resource(R.string.identity_authentication_ts_oob_button_done)
    }

    abstract val background: IconResource

    abstract val resultImage: IconResource

    abstract val resultImageSize: DeferredDimension?

    abstract val title: DeferredText

    abstract val description: DeferredText

    abstract val doneButtonText: DeferredText

    abstract val showDismissButton: BooleanValueSource

    abstract val textColor: TextColor?

    abstract val dismissButtonContentDescriptionText: DeferredText

    abstract class Builder {
        /**
         * Every field starts from a companion default, so build() with no setter calls still
         * yields the success image, title, description and button texts.
         */
        var background: IconResource = defaultBackground
        var resultImage: IconResource = successImage
        /**
         * Image size and text color (below) default to null; they are the only builder fields with
         * no companion default.
         */
        var resultImageSize: DeferredDimension? = null
        var title: DeferredText = successTitle
        var description: DeferredText = successDescription
        var doneButtonText: DeferredText = successButtonText
        var showDismissButton: BooleanValueSource = defaultDismissVisibility
        var dismissButtonContentDescriptionText: DeferredText = dismissButtonText
        var textColor: TextColor? = null

        fun background(background: IconResource): Builder {
            this.background = background
            return self()
        }

        fun resultImage(resultImage: IconResource): Builder {
            this.resultImage = resultImage
            return self()
        }

        fun resultImageSize(resultImageSize: DeferredDimension?): Builder {
            this.resultImageSize = resultImageSize
            return self()
        }

        fun title(title: DeferredText): Builder {
            this.title = title
            return self()
        }

        fun description(description: DeferredText): Builder {
            this.description = description
            return self()
        }

        fun doneButtonText(doneButtonText: DeferredText): Builder {
            this.doneButtonText = doneButtonText
            return self()
        }

        fun showDismissButton(showDismissButton: BooleanValueSource): Builder {
            this.showDismissButton = showDismissButton
            return self()
        }

        fun dismissButtonContentDescriptionText(dismissButtonContentDescriptionText: DeferredText): Builder {
            this.dismissButtonContentDescriptionText = dismissButtonContentDescriptionText
            return self()
        }

        fun textColor(textColor: TextColor?): Builder {
            this.textColor = textColor
            return self()
        }

        /**
         * Implemented by concrete builders. Setter order does not matter, because each setter only
         * overwrites its own field.
         */
        abstract fun build(): OobSuccessScreen

        // Returns this builder as seen by the concrete subclass, for chained calls.
        abstract fun self(): Builder
    }
}
