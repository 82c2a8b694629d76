/*
 * Holds the title, message and action texts for a dialog about a payment that cannot be edited,
 * with string-resource defaults. It is built only through its Builder, whose build() stores that
 * builder on the instance. buildUpon() checks the stored reference and then returns a new Builder
 * seeded with the current three values.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText

import dev.drewhamilton.extracare.DataApi

@DataApi
class UneditablePaymentDialogConfiguration private constructor(
    val title: DeferredText,
    val message: DeferredText,
    val action: DeferredText,
) {

    // Builder this configuration was built from, reused by buildUpon().
    private var builder: Builder? = null

    /**
     * This hands back a new Builder holding this configuration's values, so edits do not carry
     * into later buildUpon() calls.
     */
    fun buildUpon(): Builder {
        // Only build() assigns builder, and build() is the only path to the private constructor.
        builder.checkBuilderNotNull()
        return Builder().setTitle(title).setMessage(message).setAction(action)
    }

    class Builder {

        /**
         * Defaults are resource references that are resolved later, so a Builder with no setter
         * calls still produces a complete dialog.
         */
        var title: DeferredText =
            DeferredText.Resource(R.string.retail_payments_edit_mode_uneditable_payment_dialog_title)

        var message: DeferredText =
            DeferredText.Resource(R.string.retail_payments_edit_mode_uneditable_payment_dialog_message)

        var action: DeferredText =
            DeferredText.Resource(R.string.retail_payments_edit_mode_uneditable_payment_dialog_action)

        /**
         * Setters return the same Builder, which allows chaining such as
         * Builder().setTitle(t).setAction(a).build().
         */
        fun setAction(action: DeferredText): Builder = apply {
            this.action = action
        }

        fun setMessage(message: DeferredText): Builder = apply {
            this.message = message
        }

        fun setTitle(title: DeferredText): Builder = apply {
            this.title = title
        }

        fun build(): UneditablePaymentDialogConfiguration {
            // The same Builder can be built more than once, and each call gives a separate
            // configuration that points back to it.
            return UneditablePaymentDialogConfiguration(title, message, action).apply { builder = this@Builder }
        }
    }
}
