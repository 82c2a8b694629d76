/*
 * Validates an entered "other amount" in two stages: it must be positive, and it must not exceed
 * the payee's outstanding amount option. validate runs the positive check first and returns its
 * failure unchanged, so only a positive amount reaches the outstanding check. A non-positive
 * amount fails with an inline field error and no alert. An amount above the outstanding amount
 * fails with an alert that has confirm and cancel actions.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.ValidationAlert
import com.galdalor.android.retail.journey.payments.configuration.ValidationOutput
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.Amount
import com.galdalor.android.retail.journey.payments.model.OutstandingAmountOption
import com.galdalor.deferredresources.DeferredText
import java.math.BigDecimal
import java.util.Currency

/**
 * Default validation of the "other amount" form (moved out of OtherAmountFragment so the
 * configurations can name it without the fragment).
 */
object OtherAmountValidation {

    private object PositiveAmountValidator : (Amount) -> ValidationOutput {
        override fun invoke(amount: Amount): ValidationOutput {
            // The check is strictly greater than zero, so 0.00 and negative amounts fail while
            // 0.01 passes.
            return if (amount.value > BigDecimal.ZERO) {
                ValidationOutput.Success
            } else {
                // Currency.getInstance throws IllegalArgumentException when currencyCode is not a
                // known ISO 4217 code, so that case throws instead of returning this failure.
                ValidationOutput.Failure(
                    null,
                    FormatText.ResourceText(R.string.retail_payments_amount_field_error),
                    Currency.getInstance(amount.currencyCode).symbol,
                )
            }
        }
    }

    private object OutstandingAmountValidator : (Amount, PaymentData) -> ValidationOutput {
        override fun invoke(
            amount: Amount,
            paymentData: PaymentData,
        ): ValidationOutput {
            // Only the first OutstandingAmountOption counts; with no payee or no such option the
            // amount passes.
            val outstandingAmount = paymentData.toParty?.amountOptions
                ?.find { it is OutstandingAmountOption }
            // compareTo ignores scale, so 100.0 against 100.00 passes; only a larger value, such
            // as 100.01 against 100.00, fails.
            return if (outstandingAmount != null && amount.value.compareTo(outstandingAmount.amount) > 0) {
                ValidationOutput.Failure(
                    ValidationAlert(
                        title = DeferredText.Resource(R.string.retail_payments_credit_card_validation_alert_title),
                        positiveActionText = DeferredText.Resource(R.string.retail_payments_credit_card_validation_alert_confirm_action),
                        negativeActionText = DeferredText.Resource(R.string.retail_payments_credit_card_validation_alert_cancel_action),
                    ),
                    DeferredText.Resource(R.string.retail_payments_credit_card_validation_exceed_amount_alert_message),
                )
            } else {
                ValidationOutput.Success
            }
        }
    }

    // A non-positive amount fails first; otherwise the outstanding-balance check decides.
    fun validate(
        enteredAmount: Amount,
        paymentData: PaymentData,
    ): ValidationOutput {
        // takeIf keeps a Failure and turns Success into null, so the elvis falls through to the
        // outstanding check.
        return PositiveAmountValidator(enteredAmount).takeIf { it is ValidationOutput.Failure }
            ?: OutstandingAmountValidator(enteredAmount, paymentData)
    }
}
