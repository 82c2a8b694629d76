package com.galdalor.android.identity

import com.zaldedor.mobile.userprofile.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration class for `[UserProfileLandline]` screen mainly for texts(titles, error messages,
 * actions, etc.) customization.
 */
class UserProfileLandlineConfiguration private constructor(

    /**
     * Title of the screen.
     */
    val screenTitle: DeferredText,

    /**
     * Title of the country picker.
     */
    val countryPicketTitle: DeferredText,

    /**
     * Hint to countyPicker.
     */
    val countryPickerHint: DeferredText,

    /**
     * Title of the number input field.
     */
    val numberInputTitle: DeferredText,

    /**
     * Hint to number input.
     */
    val numberInputHint: DeferredText,

    /**
     * Title of the update success message.
     */
    val updateSuccessTitle: DeferredText,

    /**
     * Message of the update success.
     */
    val updateSuccessMessage: DeferredText,

    /**
     * Phone validation error displayed while invalid phone number is used.
     */
    val phoneValidationErrorTitle: DeferredText,

    /**
     * Message of the phone validation error.
     */
    val phoneValidationErrorMessage: DeferredText,

    /**
     * Country code validation error displayed while invalid country code is chosen.
     */
    val countryCodeValidationErrorTitle: DeferredText,

    /**
     * Message of the country code validation error.
     */
    val countryCodeValidationErrorMessage: DeferredText
) {

    /**
     * Every field starts as the same placeholder text, so any field not set through its method
     * shows that placeholder. build() passes all eleven values by position, and every one is a
     * DeferredText. Reordering constructor parameters or build() arguments still compiles and
     * silently swaps texts, so both lists must keep the same order. Each build() returns a new
     * instance holding the current values, so the builder can be changed and reused afterwards
     * without affecting instances already built.
     */
    class Builder {
        /**
         * Title of the screen.
         */
        var screenTitle: DeferredText =
            DeferredText.Resource(R.string.dummy_text)
            /**
             * The private setter means callers change values only through the chainable method of
             * the same name, never by direct assignment.
             */
            private set

        /**
         * Title of the country picker.
         */
        var countryPicketTitle: DeferredText =
            DeferredText.Resource(R.string.dummy_text)
            /**
             * The property name is used exactly as written by the setter method, build() and the
             * constructor; renaming it means changing all three together.
             */
            private set

        /**
         * Hint to countyPicker.
         */
        var countryPickerHint: DeferredText =
            DeferredText.Resource(R.string.dummy_text)
            private set

        /**
         * Title of the number input field.
         */
        var numberInputTitle: DeferredText =
            DeferredText.Resource(R.string.dummy_text)
            private set

        /**
         * Hint to number input.
         */
        var numberInputHint: DeferredText =
            DeferredText.Resource(R.string.dummy_text)
            private set

        /**
         * Title of the update success message.
         */
        var updateSuccessTitle: DeferredText =
            DeferredText.Resource(R.string.dummy_text)
            private set

        /**
         * Message of the update success.
         */
        var updateSuccessMessage: DeferredText =
            DeferredText.Resource(R.string.dummy_text)
            private set

        /**
         * Phone validation error displayed while invalid phone number is used.
         */
        var phoneValidationErrorTitle: DeferredText =
            DeferredText.Resource(R.string.dummy_text)
            private set

        /**
         * Message of the phone validation error.
         */
        var phoneValidationErrorMessage: DeferredText =
            DeferredText.Resource(R.string.dummy_text)
            private set

        /**
         * Country code validation error displayed while invalid country code is chosen.
         */
        var countryCodeValidationErrorTitle: DeferredText =
            DeferredText.Resource(R.string.dummy_text)
            private set

        /**
         * Message of the country code validation error.
         */
        var countryCodeValidationErrorMessage: DeferredText =
            DeferredText.Resource(R.string.dummy_text)
            /**
             * This is the last constructor parameter, so it must stay the last argument in
             * build().
             */
            private set

        /**
         * Sets [countryCodeValidationErrorMessage] and returns this builder.
         */
        fun countryCodeValidationErrorMessage(countryCodeValidationErrorMessage: DeferredText) = apply {
            // The parameter shadows the property, so `this.` is required here. Dropping it would
            // target the read-only parameter and fail to compile. apply returns the builder so
            // calls can be chained.
            this.countryCodeValidationErrorMessage = countryCodeValidationErrorMessage
        }

        /**
         * Sets [countryCodeValidationErrorTitle] and returns this builder.
         */
        fun countryCodeValidationErrorTitle(countryCodeValidationErrorTitle: DeferredText) = apply {
            this.countryCodeValidationErrorTitle = countryCodeValidationErrorTitle
        }

        /**
         * Sets [countryPickerHint] and returns this builder.
         */
        fun countryPickerHint(countryPickerHint: DeferredText) = apply {
            this.countryPickerHint = countryPickerHint
        }

        /**
         * Sets [countryPicketTitle] and returns this builder.
         */
        fun countryPicketTitle(countryPicketTitle: DeferredText) = apply {
            this.countryPicketTitle = countryPicketTitle
        }

        /**
         * Sets [numberInputHint] and returns this builder.
         */
        fun numberInputHint(numberInputHint: DeferredText) = apply {
            this.numberInputHint = numberInputHint
        }

        /**
         * Sets [numberInputTitle] and returns this builder.
         */
        fun numberInputTitle(numberInputTitle: DeferredText) = apply {
            this.numberInputTitle = numberInputTitle
        }

        /**
         * Sets [phoneValidationErrorMessage] and returns this builder.
         */
        fun phoneValidationErrorMessage(phoneValidationErrorMessage: DeferredText) = apply {
            this.phoneValidationErrorMessage = phoneValidationErrorMessage
        }

        /**
         * Sets [phoneValidationErrorTitle] and returns this builder.
         */
        fun phoneValidationErrorTitle(phoneValidationErrorTitle: DeferredText) = apply {
            this.phoneValidationErrorTitle = phoneValidationErrorTitle
        }

        /**
         * Sets [screenTitle] and returns this builder.
         */
        fun screenTitle(screenTitle: DeferredText) = apply {
            this.screenTitle = screenTitle
        }

        /**
         * Sets [updateSuccessMessage] and returns this builder.
         */
        fun updateSuccessMessage(updateSuccessMessage: DeferredText) = apply {
            this.updateSuccessMessage = updateSuccessMessage
        }

        /**
         * Sets [updateSuccessTitle] and returns this builder.
         */
        fun updateSuccessTitle(updateSuccessTitle: DeferredText) = apply {
            this.updateSuccessTitle = updateSuccessTitle
        }

        /**
         * Builds [UserProfileLandlineConfiguration] instance
         */
        fun build() = UserProfileLandlineConfiguration(screenTitle, countryPicketTitle, countryPickerHint, numberInputTitle, numberInputHint, updateSuccessTitle, updateSuccessMessage, phoneValidationErrorTitle, phoneValidationErrorMessage, countryCodeValidationErrorTitle, countryCodeValidationErrorMessage)
    }
}
