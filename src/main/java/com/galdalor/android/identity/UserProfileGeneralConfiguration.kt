/*
 * Holds the nine values the profile form screens display: a toolbar title, a back icon, and the
 * titles, messages and button text of the general, connectivity and OTP retry limit error dialogs.
 * The constructor is private, so instances come only from Builder.build(), and every field is
 * read-only once built. Setters chain on the builder, and build() passes along whatever the
 * builder holds at that moment. Setting a builder property after build() does not change a
 * configuration already built, because each instance keeps its own references.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.userprofile.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration shared by the user profile form screens: toolbar, back button and the texts of
 * the error dialogs.
 */
class UserProfileGeneralConfiguration private constructor(
    val toolbarTitle: DeferredText,
    val backButtonImage: IconResource,
    val generalErrorTitle: DeferredText,
    val generalErrorMessage: DeferredText,
    val internetErrorTitle: DeferredText,
    val internetErrorMessage: DeferredText,
    val otpRetryLimitErrorTitle: DeferredText,
    val otpRetryLimitErrorMessage: DeferredText,
    val generalDialogButtonText: DeferredText,
) {

    /**
     * Every text starts as the placeholder text; build() returns a new instance each time.
     */
    class Builder {
        /**
         * These builder properties are public to read but can be set only through the chaining
         * setters below, so a caller can check a pending value before calling build().
         */
        var toolbarTitle: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set
        /**
         * The back button defaults to the ic_arrow_back drawable rather than a placeholder, so a
         * configuration built with no setters still has a back icon.
         */
        var backButtonImage: IconResource = IconResource.Resource(R.drawable.ic_arrow_back)
            private set
        var generalErrorTitle: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set
        var generalErrorMessage: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set
        var internetErrorTitle: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set
        var internetErrorMessage: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set
        var otpRetryLimitErrorTitle: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set
        var otpRetryLimitErrorMessage: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set
        var generalDialogButtonText: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set

        /**
         * Each setter stores its argument and returns this builder through apply, as in
         * Builder().toolbarTitle(a).generalErrorTitle(b).build(). Calling the same setter twice
         * keeps only the second value.
         */
        fun toolbarTitle(toolbarTitle: DeferredText) = apply { this.toolbarTitle = toolbarTitle }
        fun backButtonImage(backButtonImage: IconResource) = apply { this.backButtonImage = backButtonImage }
        fun generalErrorTitle(generalErrorTitle: DeferredText) = apply { this.generalErrorTitle = generalErrorTitle }
        fun generalErrorMessage(generalErrorMessage: DeferredText) = apply { this.generalErrorMessage = generalErrorMessage }
        fun internetErrorTitle(internetErrorTitle: DeferredText) = apply { this.internetErrorTitle = internetErrorTitle }
        fun internetErrorMessage(internetErrorMessage: DeferredText) = apply { this.internetErrorMessage = internetErrorMessage }
        fun otpRetryLimitErrorTitle(otpRetryLimitErrorTitle: DeferredText) =
            apply { this.otpRetryLimitErrorTitle = otpRetryLimitErrorTitle }
        fun otpRetryLimitErrorMessage(otpRetryLimitErrorMessage: DeferredText) =
            apply { this.otpRetryLimitErrorMessage = otpRetryLimitErrorMessage }
        fun generalDialogButtonText(generalDialogButtonText: DeferredText) =
            apply { this.generalDialogButtonText = generalDialogButtonText }

        /**
         * Arguments go in by position in the constructor's order. Many neighbours share the
         * DeferredText type, so swapping two of them compiles silently. A new property must be
         * added at the same position here and in the constructor.
         */
        fun build() = UserProfileGeneralConfiguration(
            toolbarTitle,
            backButtonImage,
            generalErrorTitle,
            generalErrorMessage,
            internetErrorTitle,
            internetErrorMessage,
            otpRetryLimitErrorTitle,
            otpRetryLimitErrorMessage,
            generalDialogButtonText,
        )
    }
}
