/*
 * A one-argument function that fills an AmountCurrency.Builder from a card Fee's amount, turning
 * the amount's value into a BigDecimal and copying its currency code.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.cardsclient2.model.Fee;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeeAmountConfigurer extends Lambda implements Function1 {

    final Fee fee;

    public FeeAmountConfigurer(Fee fee) {
        super(1);
        this.fee = fee;
    }

    public final void configureAmount(@NotNull AmountCurrency.Builder $this$AmountCurrency) {
        Intrinsics.checkNotNullParameter($this$AmountCurrency, "$this$AmountCurrency");
        // The amount is set before the currency code, so if creating the BigDecimal throws, the
        // builder is left with neither field set.
        $this$AmountCurrency.setAmount((new BigDecimal(this.fee.getAmount().getValue())));
        $this$AmountCurrency.setCurrencyCode(this.fee.getAmount().getCurrencyCode());
    }

    @Override
    public Object invoke(Object obj) {
        this.configureAmount((AmountCurrency.Builder) obj);
        return Unit.INSTANCE;
    }
}
