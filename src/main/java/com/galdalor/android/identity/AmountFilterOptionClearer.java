/*
 * A shared single-argument function that resets an AmountFilterOption.Builder by setting both min
 * and max to null; invoke casts its argument, calls clear, and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AmountFilterOptionClearer extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final AmountFilterOptionClearer INSTANCE = new AmountFilterOptionClearer();

    public AmountFilterOptionClearer() {
        super(1);
    }

    public final void clear(@NotNull AmountFilterOption.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AmountFilterOption");
        builder.setMin(null);
        builder.setMax(null);
    }

    @Override
    public Object invoke(Object builder) {
        clear((AmountFilterOption.Builder) builder);
        return Unit.INSTANCE;
    }
}
