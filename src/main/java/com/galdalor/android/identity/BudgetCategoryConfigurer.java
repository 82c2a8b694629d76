/*
 * A one-argument function that configures a BudgetCategoryArgs.Builder by copying the currency
 * code from the CurrencyParams captured at construction. The untyped invoke casts its argument to
 * the builder, so any other type raises ClassCastException, and it returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BudgetCategoryConfigurer extends Lambda implements Function1 {
    final CurrencyParams currencyParams;

    public BudgetCategoryConfigurer(CurrencyParams currencyParams) {
        super(1);
        this.currencyParams = currencyParams;
    }

    @Override
    public Object invoke(Object obj) {
        configure((BudgetCategoryArgs.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull BudgetCategoryArgs.Builder builder) {
        // A null builder throws here, with the receiver name as the message, before the params are
        // read.
        Intrinsics.checkNotNullParameter(builder, "$this$SelectBudgetCategoryScreenEntryParams");
        builder.setCurrencyCode(this.currencyParams.getCurrencyCode());
    }
}
