/*
 * Holds thirteen configurable texts for an add-contact step: a screen title, titles, hints and
 * validation errors for a name input and an email/phone input, a discard dialog's title, message
 * and two actions, a save-to-contacts toggle label and a bottom action label. Values are set only
 * through the nested Builder, which starts each field at a string resource default. build() copies
 * the builder's current values into a new instance through the private constructor and links that
 * builder to it. buildUpon() goes the other way, copying an instance's values into a fresh Builder
 * so a caller can change a few texts and build again while the original instance keeps its values.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * The constructor is private, so within this code Builder.build() is the only way to get an
 * instance, and every text property is a val, so changing a text means going through buildUpon()
 * and building a new instance.
 */
@DataApi
public class AddContact private constructor(
    public val title: DeferredText,
    public val nameInputTitle: DeferredText,
    public val nameInputHint: DeferredText,
    public val emailPhoneInputTitle: DeferredText,
    public val emailPhoneInputHint: DeferredText,
    public val nameInputValidationError: DeferredText,
    public val emailPhoneInputValidationError: DeferredText,
    public val dismissContactDialogTitle: DeferredText,
    public val dismissContactDialogMessage: DeferredText,
    public val dismissContactDialogNegativeAction: DeferredText,
    public val dismissContactDialogPositiveAction: DeferredText,
    public val saveToContactsActionText: DeferredText,
    public val bottomActionText: DeferredText,
) : Step {

    // The builder this instance was created from, reused by buildUpon().
    private var builder: Builder? = null

    /**
     * Returns a new builder holding this instance's values. Setter calls on it change neither this
     * instance nor what a later buildUpon() returns.
     */
    public fun buildUpon(): Builder {
        // The stored builder reference is only passed to checkBuilderNotNull; the copy below reads
        // this instance's properties, not that builder's fields, so setter calls made on the
        // original builder after build() do not show up in the result.
        checkBuilderNotNull(builder)
        // All thirteen properties are assigned here; a property added to the constructor but left
        // out of this block would silently fall back to the builder's resource default in every
        // copy.
        return Builder().also {
            it.title = title
            it.nameInputTitle = nameInputTitle
            it.nameInputHint = nameInputHint
            it.emailPhoneInputTitle = emailPhoneInputTitle
            it.emailPhoneInputHint = emailPhoneInputHint
            it.nameInputValidationError = nameInputValidationError
            it.emailPhoneInputValidationError = emailPhoneInputValidationError
            it.dismissContactDialogTitle = dismissContactDialogTitle
            it.dismissContactDialogMessage = dismissContactDialogMessage
            it.dismissContactDialogNegativeAction = dismissContactDialogNegativeAction
            it.dismissContactDialogPositiveAction = dismissContactDialogPositiveAction
            it.saveToContactsActionText = saveToContactsActionText
            it.bottomActionText = bottomActionText
        }
    }

    public class Builder {

        /**
         * Defaults are resource references wrapped in DeferredText, not resolved strings, so a
         * builder with no setter calls yields an instance whose every field points at an R.string
         * entry of this payments package.
         */
        public var title: DeferredText =
            DeferredText.Resource(R.string.retail_payments_add_contact_step_title)
            /**
             * The annotation sits on the setter only, so the getter stays visible from Java and
             * Java code can still read each current value.
             */
            @JvmSynthetic set

        public var nameInputTitle: DeferredText =
            DeferredText.Resource(R.string.retail_payments_add_contact_step_name_input_title)
            @JvmSynthetic set

        public var nameInputHint: DeferredText =
            DeferredText.Resource(R.string.retail_payments_add_contact_step_name_input_hint)
            @JvmSynthetic set

        public var emailPhoneInputTitle: DeferredText =
            DeferredText.Resource(R.string.retail_payments_add_contact_step_email_phone_input_title)
            @JvmSynthetic set

        public var emailPhoneInputHint: DeferredText =
            DeferredText.Resource(R.string.retail_payments_add_contact_step_email_phone_input_hint)
            @JvmSynthetic set

        public var nameInputValidationError: DeferredText =
            DeferredText.Resource(R.string.retail_payments_add_contact_step_name_input_validation_error)
            @JvmSynthetic set

        public var emailPhoneInputValidationError: DeferredText =
            DeferredText.Resource(R.string.retail_payments_add_contact_step_email_phone_input_validation_error)
            @JvmSynthetic set

        public var dismissContactDialogTitle: DeferredText =
            DeferredText.Resource(R.string.retail_payments_add_contact_step_discard_dialog_title)
            @JvmSynthetic set

        public var dismissContactDialogMessage: DeferredText =
            DeferredText.Resource(R.string.retail_payments_add_contact_step_discard_dialog_message)
            @JvmSynthetic set

        public var dismissContactDialogNegativeAction: DeferredText =
            DeferredText.Resource(R.string.retail_payments_add_contact_step_discard_dialog_negative_action)
            @JvmSynthetic set

        public var dismissContactDialogPositiveAction: DeferredText =
            DeferredText.Resource(R.string.retail_payments_add_contact_step_discard_dialog_positive_action)
            @JvmSynthetic set

        public var saveToContactsActionText: DeferredText =
            DeferredText.Resource(R.string.retail_payments_add_contact_step_save_toggle_title)
            @JvmSynthetic set

        public var bottomActionText: DeferredText =
            DeferredText.Resource(R.string.retail_payments_add_contact_step_bottom_action)
            @JvmSynthetic set

        /**
         * Every setX stores its argument and returns this same builder through apply, so calls
         * chain; for example Builder().setTitle(a).setBottomActionText(b).build() changes two
         * fields and keeps the other eleven defaults.
         */
        public fun setTitle(title: DeferredText): Builder = apply { this.title = title }

        public fun setNameInputTitle(nameInputTitle: DeferredText): Builder =
            apply { this.nameInputTitle = nameInputTitle }

        public fun setNameInputHint(nameInputHint: DeferredText): Builder =
            apply { this.nameInputHint = nameInputHint }

        public fun setEmailPhoneInputTitle(emailPhoneInputTitle: DeferredText): Builder =
            apply { this.emailPhoneInputTitle = emailPhoneInputTitle }

        public fun setEmailPhoneInputHint(emailPhoneInputHint: DeferredText): Builder =
            apply { this.emailPhoneInputHint = emailPhoneInputHint }

        public fun setNameInputValidationError(nameInputValidationError: DeferredText): Builder =
            apply { this.nameInputValidationError = nameInputValidationError }

        public fun setEmailPhoneInputValidationError(emailPhoneInputValidationError: DeferredText): Builder =
            apply { this.emailPhoneInputValidationError = emailPhoneInputValidationError }

        public fun setDismissContactDialogTitle(dismissContactDialogTitle: DeferredText): Builder =
            apply { this.dismissContactDialogTitle = dismissContactDialogTitle }

        public fun setDismissContactDialogMessage(dismissContactDialogMessage: DeferredText): Builder =
            apply { this.dismissContactDialogMessage = dismissContactDialogMessage }

        public fun setDismissContactDialogNegativeAction(dismissContactDialogNegativeAction: DeferredText): Builder =
            apply { this.dismissContactDialogNegativeAction = dismissContactDialogNegativeAction }

        public fun setDismissContactDialogPositiveAction(dismissContactDialogPositiveAction: DeferredText): Builder =
            apply { this.dismissContactDialogPositiveAction = dismissContactDialogPositiveAction }

        public fun setSaveToContactsActionText(saveToContactsActionText: DeferredText): Builder =
            apply { this.saveToContactsActionText = saveToContactsActionText }

        public fun setBottomActionText(bottomActionText: DeferredText): Builder =
            apply { this.bottomActionText = bottomActionText }

        /**
         * Reads the field values at call time, so calling build() twice with setter calls in
         * between gives two separate instances with different texts, and each of them records this
         * same builder.
         */
        public fun build(): AddContact {
            return AddContact(
                title = title,
                nameInputTitle = nameInputTitle,
                nameInputHint = nameInputHint,
                emailPhoneInputTitle = emailPhoneInputTitle,
                emailPhoneInputHint = emailPhoneInputHint,
                nameInputValidationError = nameInputValidationError,
                emailPhoneInputValidationError = emailPhoneInputValidationError,
                dismissContactDialogTitle = dismissContactDialogTitle,
                dismissContactDialogMessage = dismissContactDialogMessage,
                dismissContactDialogNegativeAction = dismissContactDialogNegativeAction,
                dismissContactDialogPositiveAction = dismissContactDialogPositiveAction,
                saveToContactsActionText = saveToContactsActionText,
                bottomActionText = bottomActionText,
            ).also {
                // Stores this builder by reference; buildUpon() checks it, then hands back a new
                // builder filled from this instance's values.
                it.builder = this
            }
        }
    }
}
