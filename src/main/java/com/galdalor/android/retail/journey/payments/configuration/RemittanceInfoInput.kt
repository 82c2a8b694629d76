/*
 * Defines the remittance-information field of the payment form as a data class filled in by a
 * Builder. The Builder starts with default resource texts, a 140-character limit with the counter
 * shown, memo-based read and write lambdas, a validator that always succeeds and a display rule
 * that hides the field for credit-card payees. build() passes those values to the private
 * constructor and attaches the builder. buildUpon() turns an instance back into a new Builder with
 * the same values.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Represents an input parameter for remittance information in payment form.
 * This class is used to configure a form field for input of remittance information.
 */
@DataApi
data class RemittanceInfoInput private constructor(

    val title: DeferredText,
    val placeHolderText: DeferredText,
    val optionalSuffixText: DeferredText,
    val maxLength: Int,
    val showMaxLengthCount: Boolean,
    internal val onUpdateView: (PaymentData) -> String?,
    internal val onUpdatePaymentData: (PaymentData, String) -> PaymentData,
    val onValidate: (PaymentData, String) -> ValidationResult.Success,
    val onDisplayCondition: (PaymentData) -> Boolean,

    ) : FormField {
    /**
     * Set only by Builder.build(). It is not a constructor property, so it takes no part in
     * equals, hashCode or copy.
     */
    private var builder: Builder? = null

    /**
     * Returns a new builder holding this RemittanceInfoInput's values.
     *
     * @return A new builder holding this RemittanceInfoInput's values.
     */
    fun buildUpon(): Builder {
        // Receives the builder attached by build(), or null if none was attached.
        checkBuilderNotNull(builder)
        // The internal read and write lambdas are copied too, so custom memo handling carries over
        // to the new builder.
        return Builder().title(title).placeHolderText(placeHolderText).optionalSuffixText(optionalSuffixText)
            .maxLength(maxLength).showMaxLengthCount(showMaxLengthCount).onUpdateView(onUpdateView)
            .onUpdatePaymentData(onUpdatePaymentData).onValidate(onValidate).onDisplayCondition(onDisplayCondition)
    }

    override fun displayCondition(
        paymentData: PaymentData,
        configuration: PaymentJourneyConfiguration,
    ): Boolean {
        // The configuration argument is ignored; only the stored lambda decides.
        return onDisplayCondition(paymentData)
    }

    /**
     * Builder class to create instances of [RemittanceInfoInput].
     */
    class Builder {
        var title: DeferredText = DeferredText.Resource(R.string.retail_payments_remittance_info_header)
        var placeHolderText: DeferredText = DeferredText.Resource(R.string.retail_payments_remittance_info_hint)
        var optionalSuffixText: DeferredText = DeferredText.Resource(R.string.retail_payments_remittance_info_optional_suffix)
        /**
         * With the counter shown, a typical display is "12/140".
         */
        var maxLength: Int = 140
        var showMaxLengthCount: Boolean = true
        /**
         * Shows the current memo, and null when no memo is set.
         */
        internal var onUpdateView: ((PaymentData) -> String?) = { paymentData -> paymentData.memo }
        /**
         * Changes the given PaymentData in place and returns that same object. For example, "   "
         * sets memo to null and "Rent" sets memo to "Rent".
         */
        internal var onUpdatePaymentData: (PaymentData, String) -> PaymentData = { paymentData: PaymentData, value: String ->
            // Blank input clears the memo
            paymentData.memo = if (value.isBlank()) null else value
            paymentData
        }

        /**
         * The return type only allows Success, so no validator passed here can report a failure.
         */
        var onValidate: (PaymentData, String) -> ValidationResult.Success =
            { _, _ -> ValidationResult.Success }
        /**
         * Hides the field only for credit-card payees. A null toParty gives null, which is not
         * CreditCard, so the field shows.
         */
        var onDisplayCondition: (PaymentData) -> Boolean = {
            !(it.toParty?.paymentPartyType is PaymentPartyType.CreditCard)
        }

        fun maxLength(maxLength: Int) = apply { this.maxLength = maxLength }
        fun onDisplayCondition(onDisplayCondition: (PaymentData) -> Boolean) =
            apply { this.onDisplayCondition = onDisplayCondition }

        internal fun onUpdatePaymentData(onUpdatePaymentData: (PaymentData, String) -> PaymentData) =
            apply { this.onUpdatePaymentData = onUpdatePaymentData }

        internal fun onUpdateView(onUpdateView: (PaymentData) -> String?) =
            apply { this.onUpdateView = onUpdateView }

        /**
         * The parameter name differs from the property, but this sets onValidate.
         */
        fun onValidate(onValidation: (PaymentData, String) -> ValidationResult.Success) =
            apply { onValidate = onValidation }

        fun optionalSuffixText(optionalSuffixText: DeferredText) = apply { this.optionalSuffixText = optionalSuffixText }
        fun placeHolderText(placeHolderText: DeferredText) = apply { this.placeHolderText = placeHolderText }
        fun showMaxLengthCount(showMaxLengthCount: Boolean) = apply { this.showMaxLengthCount = showMaxLengthCount }
        fun title(title: DeferredText) = apply { this.title = title }

        /**
         * The builder itself, not a snapshot, is attached to the result. buildUpon only checks it
         * and hands back a new builder holding the result's values.
         */
        fun build(): RemittanceInfoInput {
            // The values are read at build time. Later setter calls change the attached builder
            // but not the built instance's properties.
            return RemittanceInfoInput(
                title,
                placeHolderText,
                optionalSuffixText,
                maxLength,
                showMaxLengthCount,
                onUpdateView,
                onUpdatePaymentData,
                onValidate,
                onDisplayCondition,
            ).also { it.builder = this }
        }
    }
}
