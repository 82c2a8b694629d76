/*
 * Describes a loan amount form field that holds a title, a payment option Step, helper and error
 * texts, and a display predicate. The constructor is private, so instances come only from
 * Builder.build(), which also stores the Builder on the new instance. buildUpon() copies the
 * current values into a fresh Builder to derive changed copies. displayCondition() answers the
 * FormField query by running the stored predicate.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.deferredresources.DeferredText

import dev.drewhamilton.extracare.DataApi

@DataApi
public class LoansAmountInput private constructor(
    public val title: DeferredText,
    public val paymentOptionSelection: Step,
    public val paymentOptionHelperText: DeferredText,
    public val paymentOptionErrorText: DeferredText,
    public val onDisplayCondition: (PaymentData, PaymentJourneyConfiguration) -> Boolean,
) : FormField {

    /**
     * Assigned only in Builder.build(), right after the private constructor runs there, so every
     * instance has it set.
     */
    private var builder: Builder? = null

    /**
     * Returns a new Builder holding this instance's values: edits through it affect only builds
     * from it, while this instance's vals and later buildUpon() calls stay unchanged.
     */
    public fun buildUpon(): Builder {
        builder.checkBuilderNotNull()
        // onDisplayCondition has no chained setter, so it is assigned directly inside also() to
        // keep the predicate in the copy.
        return Builder().setTitle(title).setPaymentOptionSelection(paymentOptionSelection)
            .setPaymentOptionHelperText(paymentOptionHelperText).setPaymentOptionErrorText(paymentOptionErrorText)
            .also { it.onDisplayCondition = onDisplayCondition }
    }

    public class Builder {

        public var title: DeferredText =
            DeferredText.Resource(R.string.retail_payments_amount_field_header)

        /**
         * Default Step is a PaymentOptionSelection built from an empty block, so its own defaults
         * apply.
         */
        public var paymentOptionSelection: Step = PaymentOptionSelection { }

        public var paymentOptionHelperText: DeferredText =
            DeferredText.Resource(R.string.retail_payments_amount_field_loan_helper_text_select_payment_option)

        public var paymentOptionErrorText: DeferredText =
            DeferredText.Resource(R.string.retail_payments_amount_field_loan_error_text_select_payment_option)

        /**
         * By default the field is shown for every payment data and configuration.
         */
        public var onDisplayCondition: (PaymentData, PaymentJourneyConfiguration) -> Boolean =
            { _, _ -> true }

        public fun setTitle(title: DeferredText): Builder = apply {
            this.title = title
        }

        public fun setPaymentOptionSelection(paymentOptionSelection: Step): Builder = apply {
            this.paymentOptionSelection = paymentOptionSelection
        }

        public fun setPaymentOptionHelperText(paymentOptionHelperText: DeferredText): Builder = apply {
            this.paymentOptionHelperText = paymentOptionHelperText
        }

        public fun setPaymentOptionErrorText(paymentOptionErrorText: DeferredText): Builder = apply {
            this.paymentOptionErrorText = paymentOptionErrorText
        }

        /**
         * Each call creates a new instance from the Builder's current values, so one Builder can
         * produce several independent instances.
         */
        public fun build(): LoansAmountInput = LoansAmountInput(
            title,
            paymentOptionSelection,
            paymentOptionHelperText,
            paymentOptionErrorText,
            onDisplayCondition,
        ).also { it.builder = this }

    }

    /**
     * Passes the arguments straight to onDisplayCondition, so this returns true unless a custom
     * predicate was set.
     */
    override fun displayCondition(
        paymentData: PaymentData,
        configuration: PaymentJourneyConfiguration,
    ): Boolean {
        return onDisplayCondition(paymentData, configuration)
    }
}
