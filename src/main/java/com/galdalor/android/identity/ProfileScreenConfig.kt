/*
 * Holds the texts and back icon for a profile screen: the toolbar title, the back button image,
 * the dialog button text, and a title and message for each of three error cases (general, internet
 * and OTP retry limit). Only the nested Builder can create one. The Builder starts every field at
 * a fixed resource, lets callers read or replace each value, and build() copies the values it
 * holds at that moment into a new config.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.userprofile.R
import com.galdalor.deferredresources.DeferredText

/**
 * The constructor is private, so Builder.build() is the only way to create an instance, and every
 * property is a val, so a built config never changes.
 */
class ProfileScreenConfig private constructor(
    val toolbarTitle: DeferredText,
    val backButtonImage: IconResource,
    val generalDialogButtonText: DeferredText,
    val generalErrorTitle: DeferredText,
    val generalErrorMessage: DeferredText,
    val internetErrorTitle: DeferredText,
    val internetErrorMessage: DeferredText,
    val otpRetryLimitErrorTitle: DeferredText,
    val otpRetryLimitErrorMessage: DeferredText
) {
    class Builder {
        /**
         * Every text field starts as the same string resource, so a built config carries
         * R.string.dummy_text for any text the caller did not set.
         */
        private var toolbarTitle: DeferredText = DeferredText.Resource(R.string.dummy_text)
        /**
         * The back button image starts as the R.drawable.ic_address resource until
         * setBackButtonImage replaces it.
         */
        private var backButtonImage: IconResource = IconResource.Resource(R.drawable.ic_address)
        private var generalDialogButtonText: DeferredText = DeferredText.Resource(R.string.dummy_text)
        private var generalErrorTitle: DeferredText = DeferredText.Resource(R.string.dummy_text)
        private var generalErrorMessage: DeferredText = DeferredText.Resource(R.string.dummy_text)
        private var internetErrorTitle: DeferredText = DeferredText.Resource(R.string.dummy_text)
        private var internetErrorMessage: DeferredText = DeferredText.Resource(R.string.dummy_text)
        private var otpRetryLimitErrorTitle: DeferredText = DeferredText.Resource(R.string.dummy_text)
        private var otpRetryLimitErrorMessage: DeferredText = DeferredText.Resource(R.string.dummy_text)

        /**
         * Reads the builder's fields at call time, so setters called afterwards affect only later
         * builds and leave configs already built as they were.
         */
        fun build() = ProfileScreenConfig(
            toolbarTitle,
            backButtonImage,
            generalDialogButtonText,
            generalErrorTitle,
            generalErrorMessage,
            internetErrorTitle,
            internetErrorMessage,
            otpRetryLimitErrorTitle,
            otpRetryLimitErrorMessage
        )

        //region Getters
        fun getToolbarTitle() = toolbarTitle
        /**
         * These getters return the builder's current values, which are the defaults until a setter
         * has run.
         */
        fun getBackButtonImage() = backButtonImage
        fun getGeneralDialogButtonText() = generalDialogButtonText
        fun getGeneralErrorTitle() = generalErrorTitle
        fun getGeneralErrorMessage() = generalErrorMessage
        fun getInternetErrorTitle() = internetErrorTitle
        fun getInternetErrorMessage() = internetErrorMessage
        fun getOtpRetryLimitErrorTitle() = otpRetryLimitErrorTitle
        fun getOtpRetryLimitErrorMessage() = otpRetryLimitErrorMessage

        //endregion
        //region Fluent setters
        fun setToolbarTitle(toolbarTitle: DeferredText) = apply { this.toolbarTitle = toolbarTitle }
        /**
         * Each setter returns this builder through apply, so calls chain, e.g.
         * Builder().setToolbarTitle(a).setBackButtonImage(b).build().
         */
        fun setBackButtonImage(backButtonImage: IconResource) = apply { this.backButtonImage = backButtonImage }
        fun setGeneralDialogButtonText(generalDialogButtonText: DeferredText) =
            apply { this.generalDialogButtonText = generalDialogButtonText }

        fun setGeneralErrorTitle(generalErrorTitle: DeferredText) = apply { this.generalErrorTitle = generalErrorTitle }
        fun setGeneralErrorMessage(generalErrorMessage: DeferredText) = apply { this.generalErrorMessage = generalErrorMessage }
        fun setInternetErrorTitle(internetErrorTitle: DeferredText) = apply { this.internetErrorTitle = internetErrorTitle }
        fun setInternetErrorMessage(internetErrorMessage: DeferredText) = apply { this.internetErrorMessage = internetErrorMessage }
        fun setOtpRetryLimitErrorTitle(otpRetryLimitErrorTitle: DeferredText) =
            apply { this.otpRetryLimitErrorTitle = otpRetryLimitErrorTitle }

        fun setOtpRetryLimitErrorMessage(otpRetryLimitErrorMessage: DeferredText) =
            apply { this.otpRetryLimitErrorMessage = otpRetryLimitErrorMessage }

        //endregion
    }
}
