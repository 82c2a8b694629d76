/*
 * Kotlin-style builder block that, when invoked on an Amount2.Builder, sets its value and currency
 * from the two values captured at construction; invoke is the Function1 entry point and returns
 * Unit.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;
import java.util.Currency;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AmountBuilderBlock extends Lambda implements Function1 {
    final String currencyCode;
    final BigDecimal value;

    public AmountBuilderBlock(BigDecimal value, String currencyCode) {
        super(1);
        this.value = value;
        this.currencyCode = currencyCode;
    }

    public final void configure(@NotNull Amount2.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Amount");
        builder.updateValue(this.value);
        // Currency.getInstance throws IllegalArgumentException for a code that is not a valid ISO
        // 4217 code, and throws on a null code.
        builder.updateCurrency(Currency.getInstance(this.currencyCode));
    }

    @Override
    public Object invoke(Object builder) {
        configure((Amount2.Builder) builder);
        return Unit.INSTANCE;
    }
}
