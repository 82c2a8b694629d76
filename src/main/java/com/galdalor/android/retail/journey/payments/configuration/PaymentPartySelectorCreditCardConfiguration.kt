package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Data containing texts for dialog shown when "To" credit card has no amount due.
 */
@DataApi
public class PaymentPartySelectorCreditCardConfiguration private constructor(
    public val noDueAmountAlertTitle: DeferredText,
    public val noDueAmountAlertMessage: DeferredText,
    public val noDueAmountAlertActionText: DeferredText,
) {

    /**
     * Filled in by Builder.build straight after construction, because the constructor is private
     * and build is its only caller.
     */
    private var builder: Builder? = null

    /**
     * Gives back a fresh builder holding this instance's values, so they are the starting point
     * for the next build.
     */
    public fun buildUpon(): Builder {
        builder.checkBuilderNotNull()
        return Builder().setNoDueAmountAlertTitle(noDueAmountAlertTitle)
            .setNoDueAmountAlertMessage(noDueAmountAlertMessage).setNoDueAmountAlertActionText(noDueAmountAlertActionText)
    }

    public class Builder {

        public var noDueAmountAlertTitle: DeferredText =
            DeferredText.Resource(R.string.retail_payments_to_party_credit_card_no_amount_due_alert_title)

        public var noDueAmountAlertMessage: DeferredText =
            DeferredText.Resource(R.string.retail_payments_to_party_credit_card_no_amount_due_alert_message)

        public var noDueAmountAlertActionText: DeferredText =
            DeferredText.Resource(R.string.retail_payments_to_party_credit_card_no_amount_due_alert_action_text)

        // Each setter returns this so calls can be chained, the same as the apply-style setters
        // elsewhere.
        public fun setNoDueAmountAlertTitle(noDueAmountAlertTitle: DeferredText): Builder {
            this.noDueAmountAlertTitle = noDueAmountAlertTitle
            return this
        }

        public fun setNoDueAmountAlertMessage(noDueAmountAlertMessage: DeferredText): Builder {
            this.noDueAmountAlertMessage = noDueAmountAlertMessage
            return this
        }

        public fun setNoDueAmountAlertActionText(noDueAmountAlertActionText: DeferredText): Builder {
            this.noDueAmountAlertActionText = noDueAmountAlertActionText
            return this
        }

        public fun build(): PaymentPartySelectorCreditCardConfiguration {
            return PaymentPartySelectorCreditCardConfiguration(
                noDueAmountAlertTitle = noDueAmountAlertTitle,
                noDueAmountAlertMessage = noDueAmountAlertMessage,
                noDueAmountAlertActionText = noDueAmountAlertActionText
            ).also {
                // Every instance built from this builder points back to it; buildUpon only checks
                // it and hands back a fresh builder.
                it.builder = this
            }
        }
    }
}

/**
 * Untouched fields keep the default alert texts from the Builder.
 */
public fun PaymentPartySelectorCreditCardConfiguration(
    block: PaymentPartySelectorCreditCardConfiguration.Builder.() -> Unit,
): PaymentPartySelectorCreditCardConfiguration {
    val builder = PaymentPartySelectorCreditCardConfiguration.Builder()
    builder.block()
    return builder.build()
}

/**
 * Applies block to a fresh builder holding the receiver's values. The receiver keeps its own
 * values, and later buildUpon calls do not see the changes.
 */
public fun PaymentPartySelectorCreditCardConfiguration.buildUpon(
    block: PaymentPartySelectorCreditCardConfiguration.Builder.() -> Unit,
): PaymentPartySelectorCreditCardConfiguration {
    val builder = buildUpon()
    builder.block()
    return builder.build()
}
