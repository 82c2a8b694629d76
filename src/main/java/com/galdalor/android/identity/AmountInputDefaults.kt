package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.ValidationResult
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.Amount
import java.math.BigDecimal
import java.util.Currency

/**
 * Default amount check of the amount field: the amount must be greater than zero, else the amount
 * field error with the currency symbol.
 */
fun defaultAmountValidation(): (amount: Amount, paymentData: PaymentData) -> ValidationResult =
    { amount, _ ->
        if (amount.value > BigDecimal.ZERO) {
            ValidationResult.Success
        } else {
            ValidationResult.Failure(
                FormatText.ResourceText(R.string.retail_payments_amount_field_error),
                Currency.getInstance(amount.currencyCode).symbol,
            )
        }
    }

/**
 * Default display condition of a form field: always shown.
 */
fun defaultDisplayCondition(): (paymentData: PaymentData, configuration: PaymentJourneyConfiguration) -> Boolean =
    { _, _ -> true }
