/*
 * Holds the three texts for a no-amount-due alert (title, message, action). Each starts as a
 * string-resource DeferredText, so callers replace only the ones they need. An instance can only
 * be created through Builder.build(), which also stores that builder on the instance. buildUpon()
 * checks this stored reference and then copies the three values into a fresh Builder.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText

import dev.drewhamilton.extracare.DataApi

@DataApi
class ToPartySelectionCreditCardConfiguration private constructor(
    val noAmountDueAlertTitle: DeferredText,
    val noAmountDueAlertMessage: DeferredText,
    val noAmountDueAlertActionText: DeferredText,
) {

    // Builder this configuration was built from, reused by buildUpon().
    private var builder: Builder? = null

    /**
     * This returns a new Builder holding this configuration's values. Changes made through it do
     * not show up in later buildUpon() calls, and this configuration keeps the values it captured.
     */
    fun buildUpon(): Builder {
        // builder is assigned only in build(), which is the only caller of the private
        // constructor, so this check runs against the reference stored there.
        builder.checkBuilderNotNull()
        return Builder().setNoAmountDueAlertTitle(noAmountDueAlertTitle)
            .setNoAmountDueAlertMessage(noAmountDueAlertMessage).setNoAmountDueAlertActionText(noAmountDueAlertActionText)
    }

    class Builder {

        /**
         * These resource defaults reach the configuration unchanged unless a setter or direct
         * property assignment replaces them before build().
         */
        var noAmountDueAlertTitle: DeferredText =
            DeferredText.Resource(R.string.retail_payments_to_party_credit_card_no_amount_due_alert_title)

        var noAmountDueAlertMessage: DeferredText =
            DeferredText.Resource(R.string.retail_payments_to_party_credit_card_no_amount_due_alert_message)

        var noAmountDueAlertActionText: DeferredText =
            DeferredText.Resource(R.string.retail_payments_to_party_credit_card_no_amount_due_alert_action_text)

        /**
         * Each setter returns this same Builder through apply, so calls can be chained, as
         * buildUpon() does.
         */
        fun setNoAmountDueAlertActionText(noAmountDueAlertActionText: DeferredText): Builder = apply {
            this.noAmountDueAlertActionText = noAmountDueAlertActionText
        }

        fun setNoAmountDueAlertMessage(noAmountDueAlertMessage: DeferredText): Builder = apply {
            this.noAmountDueAlertMessage = noAmountDueAlertMessage
        }

        fun setNoAmountDueAlertTitle(noAmountDueAlertTitle: DeferredText): Builder = apply {
            this.noAmountDueAlertTitle = noAmountDueAlertTitle
        }

        fun build(): ToPartySelectionCreditCardConfiguration {
            // The builder is attached after construction because the constructor does not take it.
            // Setters called on that Builder later change the Builder only, not this
            // configuration's vals.
            return ToPartySelectionCreditCardConfiguration(
                noAmountDueAlertTitle,
                noAmountDueAlertMessage,
                noAmountDueAlertActionText,
            ).apply { builder = this@Builder }
        }
    }
}
