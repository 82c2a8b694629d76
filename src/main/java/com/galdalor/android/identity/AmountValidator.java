package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.CoreExtensionsKt;
import com.galdalor.android.retail.journey.payments.configuration.ValidationOutput;
import com.galdalor.android.retail.journey.payments.form.model.PaymentData;
import com.galdalor.android.retail.journey.payments.model.Amount;

import java.util.Currency;

import org.jetbrains.annotations.NotNull;

public final class AmountValidator extends x0a implements l98 {
    public static final AmountValidator INSTANCE = new AmountValidator();

    public AmountValidator() {
        super(2);
    }

    /**
     * Accepts only amounts above zero. Zero or less fails with the amount field error, formatted
     * with the currency symbol, for example $ for USD in a US locale. The payment data is ignored.
     */
    @NotNull
    public final ValidationOutput invoke(@NotNull Amount amount, @NotNull PaymentData data) {
        qa9.p(amount, "amount");
        qa9.p(data, "<anonymous parameter 1>");
        ValidationOutput output;
        if (CoreExtensionsKt.isHigherThanZero(amount)) {
            output = ValidationOutput.Success.INSTANCE;
        } else {
            UiText.ResourceText message = new UiText.ResourceText(com.galdalor.android.retail.journey.payments.R.string.retail_payments_amount_field_error);
            Object[] formatArgs = new Object[1];
            // Currency.getInstance throws IllegalArgumentException for a code that is not ISO
            // 4217, so an unknown code fails here before any message is built.
            formatArgs[0] = Currency.getInstance(amount.getCurrencyCode()).getSymbol();
            qa9.o(formatArgs[0], "getInstance(amount.currencyCode).symbol");
            output = new ValidationOutput.Failure(null, message, formatArgs);
        }
        return output;
    }

    @Override
    public Object invoke(Object amount, Object data) {
        return this.invoke((Amount)amount, (PaymentData)data);
    }
}
