package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.CoreExtensionsKt;
import com.galdalor.android.retail.journey.payments.configuration.ValidationResult;
import com.galdalor.android.retail.journey.payments.form.model.PaymentData;
import com.galdalor.android.retail.journey.payments.model.Amount;

import java.util.Currency;

import org.jetbrains.annotations.NotNull;

public final class AmountValidator extends Lambda implements Function2 {
    /**
     * Stateless shared instance.
     */
    public static final AmountValidator INSTANCE = new AmountValidator();

    public AmountValidator() {
        super(2);
    }

    @NotNull
    public final ValidationResult validate(@NotNull Amount amount, @NotNull PaymentData paymentData) {
        Intrinsics.p(amount, "amount");
        // The check depends on the amount alone. The payment data is only null-checked.
        Intrinsics.p(paymentData, "<anonymous parameter 1>");
        // A failure carries the currency symbol as its format argument. Only this path calls
        // Currency.getInstance, which throws for an unknown currency code.
        return CoreExtensionsKt.isHigherThanZero(amount) ? ValidationResult.Success.INSTANCE : new ValidationResult.Failure(new FormatText.ResourceText(com.galdalor.android.retail.journey.payments.R.string.retail_payments_amount_field_error), new Object[]{Currency.getInstance(amount.getCurrencyCode()).getSymbol()});
    }

    @Override
    public Object invoke(Object amount, Object paymentData) {
        return validate((Amount) amount, (PaymentData) paymentData);
    }
}
