/*
 * Builder block that fills an Amount2.Builder from the captured HeaderInfo: invoke casts its
 * argument to the builder, sets the value and then the currency, and returns Unit.
 */
package com.galdalor.android.identity;

import java.util.Currency;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AmountConfigurer extends Lambda implements Function1 {
    final HeaderInfo headerInfo;

    public AmountConfigurer(HeaderInfo headerInfo) {
        super(1);
        this.headerInfo = headerInfo;
    }

    public final void configure(@NotNull Amount2.Builder amount) {
        Intrinsics.checkNotNullParameter(amount, "$this$Amount");
        amount.updateValue(this.headerInfo.getAmountValue());
        // Currency.getInstance needs a valid ISO 4217 code; an unknown code throws
        // IllegalArgumentException and a null one NullPointerException, after the value has
        // already been set.
        amount.updateCurrency(Currency.getInstance(this.headerInfo.getAmountCurrencyCode()));
    }

    @Override
    public Object invoke(Object builder) {
        configure((Amount2.Builder) builder);
        return Unit.INSTANCE;
    }
}
