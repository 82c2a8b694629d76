/*
 * Builder block for AmountCurrency: on the builder it receives, it sets the amount from the
 * captured card limit and the currency code from the captured string.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.dtos.CardLimit;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AmountCurrencyConfigurator extends Lambda implements Function1 {
    final CardLimit limit;
    final String currency;

    public AmountCurrencyConfigurator(CardLimit cardLimit, String str) {
        super(1);
        this.limit = cardLimit;
        this.currency = str;
    }

    public final void configure(@NotNull AmountCurrency.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AmountCurrency");
        builder.setAmount(this.limit.a());
        builder.setCurrencyCode(this.currency);
    }

    @Override
    public Object invoke(Object builder) {
        // Generic Function1 entry point: it casts its argument to AmountCurrency.Builder, so any
        // other type raises ClassCastException, runs configure and returns Unit.
        configure((AmountCurrency.Builder) builder);
        return Unit.INSTANCE;
    }
}
