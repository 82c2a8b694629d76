/*
 * Builder lambda that passes the captured CardItem2 to the exit params builder through its c
 * method. invoke casts its argument and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpendingLimitsEditLimitInitializer extends Lambda implements Function1 {
    final CardItem2 limit;

    public SpendingLimitsEditLimitInitializer(CardItem2 cardItem) {
        super(1);
        this.limit = cardItem;
    }

    public final void applyEditLimitParams(@NotNull SpendingLimitsEditLimitScreenExitParams.Builder $this$SpendingLimitsEditLimitScreenExitParams) {
        Intrinsics.checkNotNullParameter($this$SpendingLimitsEditLimitScreenExitParams, "$this$SpendingLimitsEditLimitScreenExitParams");
        // The item is set when the lambda runs, so later changes to the captured item's state are
        // included.
        $this$SpendingLimitsEditLimitScreenExitParams.c(this.limit);
    }

    @Override
    public Object invoke(Object builder) {
        applyEditLimitParams((SpendingLimitsEditLimitScreenExitParams.Builder) builder);
        return Unit.INSTANCE;
    }
}
