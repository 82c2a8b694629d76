/*
 * Holds the texts for a user profile email screen: the title, input label and hint, the validation
 * titles and messages for empty and invalid input, and the update success title and message.
 * Instances come only from Builder. Its properties change only through the chaining setters and
 * all start as the same placeholder resource, so build always succeeds and any text left unset
 * keeps that placeholder.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.userprofile.R
import com.galdalor.deferredresources.DeferredText

/**
 * The constructor is private, so Builder.build is the only way to create an instance here. Every
 * property is read-only once built.
 */
public class UserProfileEmailScreenConfiguration private constructor(
    public val title: DeferredText,
    public val emailInputLabel: DeferredText,
    public val emailInputHint: DeferredText,
    public val emailValidationEmptyEmailTitle: DeferredText,
    public val emailValidationEmptyEmailMessage: DeferredText,
    public val emailValidationInvalidEmailTitle: DeferredText,
    public val emailValidationInvalidEmailMessage: DeferredText,
    public val emailUpdateSuccessTitle: DeferredText,
    public val emailUpdateSuccessMessage: DeferredText,
) {

    /**
     * Builder used to create a [UserProfileEmailScreenConfiguration] instance
     */
    public class Builder {
        /**
         * Every property starts as DeferredText.Resource(R.string.dummy_text). The public getter
         * shows the current value, while the private setter forces changes through the set
         * methods.
         */
        public var title: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set

        public var emailInputLabel: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set

        public var emailInputHint: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set

        public var emailValidationEmptyEmailTitle: DeferredText =
            DeferredText.Resource(R.string.dummy_text)
            private set

        public var emailValidationEmptyEmailMessage: DeferredText =
            DeferredText.Resource(R.string.dummy_text)
            private set

        public var emailValidationInvalidEmailTitle: DeferredText =
            DeferredText.Resource(R.string.dummy_text)
            private set

        public var emailValidationInvalidEmailMessage: DeferredText =
            DeferredText.Resource(R.string.dummy_text)
            private set

        public var emailUpdateSuccessTitle: DeferredText =
            DeferredText.Resource(R.string.dummy_text)
            private set

        public var emailUpdateSuccessMessage: DeferredText =
            DeferredText.Resource(R.string.dummy_text)
            private set

        /**
         * Each setter assigns one value and returns the same builder through apply, so calls
         * chain. For example, Builder().setTitle(t).setEmailInputHint(h).build() sets two texts
         * and keeps the placeholder for the other seven. Calling a setter twice keeps the last
         * value.
         */
        public fun setTitle(title: DeferredText): Builder = apply {
            this.title = title
        }

        public fun setEmailInputLabel(emailInputLabel: DeferredText): Builder =
            apply {
                this.emailInputLabel = emailInputLabel
            }

        public fun setEmailInputHint(emailInputHint: DeferredText): Builder = apply {
            this.emailInputHint = emailInputHint
        }

        public fun setEmailValidationEmptyEmailTitle(emailValidationEmptyEmailTitle: DeferredText): Builder =
            apply {
                this.emailValidationEmptyEmailTitle = emailValidationEmptyEmailTitle
            }

        public fun setEmailValidationEmptyEmailMessage(emailValidationEmptyEmailMessage: DeferredText): Builder =
            apply {
                this.emailValidationEmptyEmailMessage = emailValidationEmptyEmailMessage
            }

        public fun setEmailValidationInvalidEmailTitle(emailValidationInvalidEmailTitle: DeferredText): Builder =
            apply {
                this.emailValidationInvalidEmailTitle = emailValidationInvalidEmailTitle
            }

        public fun setEmailValidationInvalidEmailMessage(emailValidationInvalidEmailMessage: DeferredText): Builder =
            apply {
                this.emailValidationInvalidEmailMessage = emailValidationInvalidEmailMessage
            }

        public fun setEmailUpdateSuccessTitle(emailUpdateSuccessTitle: DeferredText): Builder =
            apply {
                this.emailUpdateSuccessTitle = emailUpdateSuccessTitle
            }

        /**
         * build passes the builder's current values into a new instance, so changing the builder
         * afterwards does not alter configurations already built, and one builder can produce
         * several instances.
         */
        public fun setEmailUpdateSuccessMessage(emailUpdateSuccessMessage: DeferredText): Builder =
            apply {
                this.emailUpdateSuccessMessage = emailUpdateSuccessMessage
            }

        /**
         * Returns a new instance of the [UserProfileEmailScreenConfiguration] object with the values set.
         */
        public fun build(): UserProfileEmailScreenConfiguration = UserProfileEmailScreenConfiguration(
            title = title,
            emailInputLabel = emailInputLabel,
            emailInputHint = emailInputHint,
            emailValidationEmptyEmailTitle = emailValidationEmptyEmailTitle,
            emailValidationEmptyEmailMessage = emailValidationEmptyEmailMessage,
            emailValidationInvalidEmailTitle = emailValidationInvalidEmailTitle,
            emailValidationInvalidEmailMessage = emailValidationInvalidEmailMessage,
            emailUpdateSuccessTitle = emailUpdateSuccessTitle,
            emailUpdateSuccessMessage = emailUpdateSuccessMessage
        )
    }
}
