/*
 * Holds the texts and background drawable for the input required screen in an immutable data class
 * whose private constructor leaves Builder as the way to create it. Builder starts each of its ten
 * fields from a companion default and lets callers read or replace any of them. build() then
 * copies the current values into a new configuration. The top-level function of the same name
 * creates a fresh Builder, runs the initializer lambda on it and calls build(), so fields the
 * lambda leaves alone keep their defaults.
 */
package com.galdalor.android.identity.journey.authentication.input_required

import androidx.annotation.VisibleForTesting
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Configuration object for the input required screen. Instances are created with [Builder].
 */
@DataApi
data class InputRequiredScreenConfiguration private constructor(
    val background: DeferredDrawable,

    val confirmButtonText: DeferredText,

    val confirmEmailButtonText: DeferredText,

    val descriptionText: DeferredText,

    val dismissButtonContentDescriptionText: DeferredText,

    val emailError: DeferredText,

    val emailPlaceholder: DeferredText,

    val generalError: DeferredText,

    val generalPlaceholder: DeferredText,

    val titleText: DeferredText,
) {
    /**
     * Mutable holder whose fields are reassigned rather than changed in place, so a configuration
     * already built keeps its references when setters run afterwards; one builder can therefore
     * build several configurations.
     */
    class Builder {
        /**
         * Every field begins at its companion default, so build() on an untouched builder gives
         * the all-default configuration.
         */
        private var background: DeferredDrawable = defaultBackground
        private var confirmButtonText: DeferredText = defaultConfirmButtonText
        private var confirmEmailButtonText: DeferredText = defaultConfirmEmailButtonText
        private var descriptionText: DeferredText = defaultDescriptionText
        /**
         * Takes its default from defaultDismissButtonText, the one field whose default name does
         * not match its own.
         */
        private var dismissButtonContentDescriptionText: DeferredText = defaultDismissButtonText
        private var emailError: DeferredText = defaultEmailError
        private var emailPlaceholder: DeferredText = defaultEmailPlaceholder
        private var generalError: DeferredText = defaultGeneralError
        private var generalPlaceholder: DeferredText = defaultGeneralPlaceholder
        private var titleText: DeferredText = defaultTitleText

        /**
         * Takes a snapshot of the ten current values without resetting the builder, so calling it
         * twice with no setters in between returns two configurations holding the same references.
         */
        fun build(): InputRequiredScreenConfiguration {
            return InputRequiredScreenConfiguration(
                background = background,
                confirmButtonText = confirmButtonText,
                confirmEmailButtonText = confirmEmailButtonText,
                descriptionText = descriptionText,
                dismissButtonContentDescriptionText = dismissButtonContentDescriptionText,
                emailError = emailError,
                emailPlaceholder = emailPlaceholder,
                generalError = generalError,
                generalPlaceholder = generalPlaceholder,
                titleText = titleText,
            )
        }

        /**
         * Each getter returns the value the builder holds right now, which is the default until a
         * setter runs, so an initializer can read a field before replacing it.
         */
        fun getBackground(): DeferredDrawable {
            return background
        }

        fun getConfirmButtonText(): DeferredText {
            return confirmButtonText
        }

        fun getConfirmEmailButtonText(): DeferredText {
            return confirmEmailButtonText
        }

        fun getDescriptionText(): DeferredText {
            return descriptionText
        }

        fun getDismissButtonContentDescriptionText(): DeferredText {
            return dismissButtonContentDescriptionText
        }

        fun getEmailError(): DeferredText {
            return emailError
        }

        fun getEmailPlaceholder(): DeferredText {
            return emailPlaceholder
        }

        fun getGeneralError(): DeferredText {
            return generalError
        }

        fun getGeneralPlaceholder(): DeferredText {
            return generalPlaceholder
        }

        fun getTitleText(): DeferredText {
            return titleText
        }

        /**
         * Chaining setter: it assigns the field and returns this builder, as in
         * Builder().setBackground(a).setTitleText(b).build().
         */
        fun setBackground(background: DeferredDrawable): Builder {
            this.background = background
            return this
        }

        /**
         * Makes the same assignment as setBackground but returns Unit, so it cannot start a chain;
         * every field has one setter of each kind, and both write the same property.
         */
        fun setBackgroundValue(background: DeferredDrawable) {
            this.background = background
        }

        fun setConfirmButtonText(confirmButtonText: DeferredText): Builder {
            this.confirmButtonText = confirmButtonText
            return this
        }

        fun setConfirmButtonTextValue(confirmButtonText: DeferredText) {
            this.confirmButtonText = confirmButtonText
        }

        fun setConfirmEmailButtonText(confirmEmailButtonText: DeferredText): Builder {
            this.confirmEmailButtonText = confirmEmailButtonText
            return this
        }

        fun setConfirmEmailButtonTextValue(confirmEmailButtonText: DeferredText) {
            this.confirmEmailButtonText = confirmEmailButtonText
        }

        fun setDescriptionText(descriptionText: DeferredText): Builder {
            this.descriptionText = descriptionText
            return this
        }

        fun setDescriptionTextValue(descriptionText: DeferredText) {
            this.descriptionText = descriptionText
        }

        fun setDismissButtonContentDescriptionText(dismissButtonContentDescriptionText: DeferredText): Builder {
            this.dismissButtonContentDescriptionText = dismissButtonContentDescriptionText
            return this
        }

        fun setDismissButtonContentDescriptionTextValue(dismissButtonContentDescriptionText: DeferredText) {
            this.dismissButtonContentDescriptionText = dismissButtonContentDescriptionText
        }

        fun setEmailErrorValue(emailError: DeferredText) {
            this.emailError = emailError
        }

        /**
         * The last call wins: setEmailError and setEmailErrorValue both write emailError, and
         * whichever runs later before build() decides the value.
         */
        fun setEmailError(emailError: DeferredText): Builder {
            this.emailError = emailError
            return this
        }

        fun setEmailPlaceholderValue(emailPlaceholder: DeferredText) {
            this.emailPlaceholder = emailPlaceholder
        }

        fun setEmailPlaceholder(emailPlaceholder: DeferredText): Builder {
            this.emailPlaceholder = emailPlaceholder
            return this
        }

        fun setGeneralError(generalError: DeferredText): Builder {
            this.generalError = generalError
            return this
        }

        fun setGeneralErrorValue(generalError: DeferredText) {
            this.generalError = generalError
        }

        fun setGeneralPlaceholderValue(generalPlaceholder: DeferredText) {
            this.generalPlaceholder = generalPlaceholder
        }

        fun setGeneralPlaceholder(generalPlaceholder: DeferredText): Builder {
            this.generalPlaceholder = generalPlaceholder
            return this
        }

        /**
         * Setting a field to its companion default gives the same result from build() as never
         * setting it.
         */
        fun setTitleText(titleText: DeferredText): Builder {
            this.titleText = titleText
            return this
        }

        fun setTitleTextValue(titleText: DeferredText) {
            this.titleText = titleText
        }
    }

    /**
     * The defaults are public members of the companion, so code outside Builder, such as tests,
     * can compare a built configuration against them.
     */
    @VisibleForTesting
    companion object {
        /**
         * Wraps null instead of a drawable, so unless setBackground or setBackgroundValue supplies
         * one, the default background holds no drawable.
         */
        val defaultBackground = DeferredDrawable.Constant(null)

        /**
         * Text defaults are references to string resources in this module's R class, not the
         * strings themselves; each is created once here and shared by every builder.
         */
        val defaultConfirmButtonText = DeferredText.Resource(R.string.identity_authentication_inputRequired_buttons_submit)

        val defaultConfirmEmailButtonText = DeferredText.Resource(R.string.identity_authentication_inputRequired_buttons_email_submit)

        val defaultDescriptionText = DeferredText.Resource(R.string.identity_authentication_inputRequired_labels_emailSubtitle)

        val defaultDismissButtonText = DeferredText.Resource(R.string.identity_authentication_inputRequired_buttons_cancel)

        val defaultEmailError = DeferredText.Resource(R.string.identity_authentication_inputRequired_inputs_email_error)

        val defaultEmailPlaceholder = DeferredText.Resource(R.string.identity_authentication_inputRequired_inputs_email_placeholder)

        val defaultGeneralError = DeferredText.Resource(R.string.identity_authentication_inputRequired_inputs_unknown_error)

        val defaultGeneralPlaceholder = DeferredText.Resource(R.string.identity_authentication_inputRequired_inputs_unknown_placeholder)

        val defaultTitleText = DeferredText.Resource(R.string.identity_authentication_inputRequired_labels_emailTitle)
    }
}

/**
 * Builds a [InputRequiredScreenConfiguration] from the defaults of its builder, changed by [initializer].
 */
fun InputRequiredScreenConfiguration(initializer: InputRequiredScreenConfiguration.Builder.() -> Unit): InputRequiredScreenConfiguration =
    InputRequiredScreenConfiguration.Builder().apply(initializer).build()
