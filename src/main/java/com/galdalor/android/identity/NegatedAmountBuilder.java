/*
 * Fills an Amount2.Builder with the sign-flipped value and the unchanged currency of the captured
 * amount. invoke casts its argument and forwards to configureAmount.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NegatedAmountBuilder extends Lambda implements Function1 {
    final Amount2 $this_negated;

    public NegatedAmountBuilder(Amount2 amount2) {
        super(1);
        this.$this_negated = amount2;
    }

    public final void configureAmount(@NotNull Amount2.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Amount");
        Number value = this.$this_negated.getValue();
        BigDecimal decimal;
        BigDecimal negated;
        // A null value, or one that toBigDecimalOrNull turns into null, yields a null value rather
        // than an error. Otherwise the value is multiplied by -1, so 12.50 becomes -12.50.
        if (value != null && (decimal = NumberConverter.toBigDecimalOrNull(value)) != null) {
            BigDecimal minusOne = BigDecimal.valueOf(-1L);
            Intrinsics.checkNotNullExpressionValue(minusOne, "valueOf(-1)");
            negated = decimal.multiply(minusOne);
            Intrinsics.checkNotNullExpressionValue(negated, "this.multiply(other)");
        } else {
            negated = null;
        }

        // The currency is copied even when the value ends up null.
        builder.updateValue(negated);
        builder.updateCurrency(this.$this_negated.getCurrency());
    }

    @Override
    public Object invoke(Object value) {
        this.configureAmount((Amount2.Builder) value);
        return Unit.INSTANCE;
    }
}
