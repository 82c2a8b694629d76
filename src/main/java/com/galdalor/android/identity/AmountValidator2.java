/*
 * Checks a payment amount first against the payer's available balance and then against a minimum
 * of 20, returning a Failure with a translated title or Success; invoke lets Kotlin callers use
 * the shared INSTANCE as a two-argument function.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.ValidationResult;
import com.galdalor.android.retail.journey.payments.form.model.PaymentData;
import com.galdalor.android.retail.journey.payments.model.Amount;
import com.galdalor.android.retail.journey.payments.model.Balance;
import com.galdalor.android.retail.journey.payments.model.PaymentParty;
import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AmountValidator2 extends Lambda implements Function2 {
    public static final AmountValidator2 INSTANCE = new AmountValidator2();

    /**
     * Arity 2 matches the two arguments invoke takes.
     */
    public AmountValidator2() {
        super(2);
    }

    /**
     * The balance check runs before the minimum check, so an amount that breaks both rules reports
     * the balance failure.
     */
    @NotNull
    public final ValidationResult validate(@NotNull Amount amount, @NotNull PaymentData paymentData) {
        BigDecimal value = amount.getValue();
        PaymentParty fromParty = paymentData.getFromParty();
        // Stays null when the payment has no payer or the payer has no available funds; then the
        // balance rule is skipped and only the minimum applies.
        BigDecimal availableBalance = null;
        if (fromParty != null) {
            Balance availableFunds = fromParty.getAvailableFunds();
            if (availableFunds != null) {
                availableBalance = availableFunds.getAvailableBalance();
            }
        }

        // BigDecimal.compareTo returns only -1, 0 or 1, so this means strictly greater. With a
        // balance of 100, an amount of 150 fails and 100 passes. Scale is ignored.
        if (availableBalance != null && value.compareTo(availableBalance) == 1) {
            return new ValidationResult.Failure(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_details_amount_lower_than_balance_title));
        } else if (amount.getValue().compareTo(new BigDecimal("20")) < 0) {
            return new ValidationResult.Failure(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_details_amount_lower_than_minimum_title));
        } else {
            return ValidationResult.Success.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object amount, Object paymentData) {
        // Unchecked casts: arguments of any other types throw ClassCastException.
        return this.validate((Amount) amount, (PaymentData) paymentData);
    }
}
