/*
 * A one-argument function that fills an AmountCurrencyConfig.Builder with a card limit's amount
 * and a currency code, both captured when the object is built.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.dtos.CardLimit;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardLimitAmountAction extends Lambda implements Function1 {
    final CardLimit limit;
    final String currencyCode;

    public CardLimitAmountAction(CardLimit cardLimit, String str) {
        super(1);
        this.limit = cardLimit;
        this.currencyCode = str;
    }

    public final void applyAmountCurrency(@NotNull AmountCurrencyConfig.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AmountCurrency");
        builder.setAmount(this.limit.e0());
        builder.setCurrencyCode(this.currencyCode);
    }

    @Override
    public Object invoke(Object o) {
        // The cast means any argument other than a builder throws ClassCastException; Unit is
        // returned because the builder is changed in place, not replaced.
        applyAmountCurrency((AmountCurrencyConfig.Builder) o);
        return kotlin.Unit.INSTANCE;
    }
}
