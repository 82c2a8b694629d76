/*
 * Adapts a one-argument Kotlin function to OtherAmountFragment: each call passes the entered
 * BigDecimal, which may be null, to the fragment's amount validation with the flag false, and
 * returns Unit.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AmountSetter extends Lambda implements Function1 {
    final OtherAmountFragment this$0;

    public AmountSetter(OtherAmountFragment $this) {
        super(1);
        this.this$0 = $this;
    }

    public final void setAmount(@Nullable BigDecimal t) {
        OtherAmountFragment.access$validateEnteredAmount(this.this$0, t, false);
    }

    @Override
    public Object invoke(Object o) {
        setAmount((BigDecimal) o);
        return Unit.INSTANCE;
    }
}
