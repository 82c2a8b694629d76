package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.OtherAmountValidation
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.Amount

import dev.drewhamilton.extracare.DataApi

/**
 * The validation configuration object for credit card payment amount fields. This object's [onValidate] property is a
 * validation callback, which can be used to validate the inserted amount.
 */
@DataApi
@Deprecated(
    message = "Use OtherAmountFormConfiguration.onValidate() instead."
)
data class CreditCardValidationConfiguration private constructor(
    val onValidate: (Amount, paymentData: PaymentData) -> ValidationOutput
) {

    @Deprecated(
        message = "Use OtherAmountFormConfiguration.onValidate() instead."
    )
    class Builder {
        /**
         * Defaults to the OtherAmountFragment companion validation, so build() without a callback
         * still validates amounts.
         */
        @set:JvmSynthetic
        var onValidate: (Amount, paymentData: PaymentData) -> ValidationOutput =
            OtherAmountValidation::validate

        /**
         * Java callers see this as setOnValidate, which returns the builder for chaining.
         */
        @JvmName("setOnValidate")
        fun onValidate(onValidate: (Amount, paymentData: PaymentData) -> ValidationOutput) =
            apply { this.onValidate = onValidate }

        /**
         * The constructor is private, so instances are created through this builder.
         */
        fun build() = CreditCardValidationConfiguration(onValidate)
    }
}
