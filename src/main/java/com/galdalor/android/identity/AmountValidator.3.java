package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.ValidationOutput;
import com.galdalor.android.retail.journey.payments.form.model.PaymentData;
import com.galdalor.android.retail.journey.payments.model.Amount;

import java.math.BigDecimal;
import java.util.Currency;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless two-argument validator. Only the amount is checked, and the payment data is ignored.
 */
public final class AmountValidator extends Lambda implements BinaryFunction {
    public static final AmountValidator INSTANCE = new AmountValidator();

    public AmountValidator() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return validateAmount((Amount) obj, (PaymentData) obj2);
    }

    @NotNull
    public final ValidationOutput validateAmount(@NotNull Amount amount, @NotNull PaymentData paymentData) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(paymentData, "<anonymous parameter 1>");
        // Only strictly positive values pass, so zero and negatives fail. compareTo ignores scale,
        // so 0.00 counts as zero.
        if (amount.getValue().compareTo(BigDecimal.ZERO) > 0) {
            return ValidationOutput.Success.INSTANCE;
        }
        FormatText.ResourceText errorText = new FormatText.ResourceText(
                com.galdalor.android.retail.journey.app.universal.R.string.retail_payments_amount_field_error);
        Object[] formatArgs = new Object[1];
        // The currency symbol fills the message's single format argument. Currency.getInstance
        // throws IllegalArgumentException for a code that is not ISO 4217, so a bad code ends in
        // an exception rather than a Failure.
        String currencySymbol = Currency.getInstance(amount.getCurrencyCode()).getSymbol();
        Intrinsics.checkNotNullExpressionValue(currencySymbol, "getInstance(amount.currencyCode).symbol");
        formatArgs[0] = currencySymbol;
        return new ValidationOutput.Failure(null, errorText, formatArgs);
    }
}
