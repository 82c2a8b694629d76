/*
 * Validates an entered payment amount, and the journey uses this check on the other-amount form.
 * An amount above zero succeeds. Anything else fails with a resource message formatted with the
 * currency's symbol.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.ValidationOutput;
import com.galdalor.android.retail.journey.payments.form.model.PaymentData;
import com.galdalor.android.retail.journey.payments.model.Amount;

import java.math.BigDecimal;
import java.util.Currency;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
     * Stateless shared instance.
 * Stateless two-argument validator. Only the amount is checked, and the payment data is ignored.
 */
public final class AmountValidator extends Lambda implements Function2 {
    public static final AmountValidator INSTANCE = new AmountValidator();

    public AmountValidator() {
        super(2);
    }

    @NotNull
    public final ValidationOutput invoke(@NotNull Amount amount, @NotNull PaymentData data) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(data, "<anonymous parameter 1>");
        ValidationOutput output;
        // The check is strictly positive, and compareTo ignores scale: 0.01 passes, while 0, 0.00
        // and -5 all fail.
        if (amount.getValue().compareTo(BigDecimal.ZERO) > 0) {
            output = ValidationOutput.Success.INSTANCE;
        } else {
            FormatText.ResourceText message = new FormatText.ResourceText(com.galdalor.android.retail.journey.payments.R.string.retail_payments_amount_field_error);
            Object[] formatArgs = new Object[1];
            // The single format argument is the symbol for the amount's currency code; an unknown
            // code makes Currency.getInstance throw IllegalArgumentException.
            formatArgs[0] = Currency.getInstance(amount.getCurrencyCode()).getSymbol();
            Intrinsics.checkNotNullExpressionValue(formatArgs[0], "getInstance(amount.currencyCode).symbol");
            // The failure carries null as its first argument, then the resource text, then the
            // symbol array to fill its placeholder.
            output = new ValidationOutput.Failure(null, message, formatArgs);
        }
        return output;
    }

    @Override
    public Object invoke(Object amount, Object data) {
        // Generic bridge for Function2 callers: both arguments are cast, and a wrong type throws
        // ClassCastException.
        return this.invoke((Amount)amount, (PaymentData)data);
    }
}
