/*
 * One-argument lambda that captures two values. Given a two-argument function, it calls that
 * function with the first value and then the second and returns Unit, so the same pair can be
 * applied to many functions.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairApplier extends Lambda implements Function1 {
    final Object $first;
    final Object $second;

    public PairApplier(Object first, Object second) {
        super(1);
        this.$first = first;
        this.$second = second;
    }

    @Override
    public Object invoke(Object obj) {
        // Anything that is not a Function2 throws ClassCastException in this cast.
        applyTo((Function2) obj);
        return Unit.INSTANCE;
    }

    public final void applyTo(@NotNull Function2 binaryFunction) {
        // A null function is rejected before either value is passed.
        Intrinsics.checkNotNullParameter(binaryFunction, "it");
        binaryFunction.invoke(this.$first, this.$second);
    }
}
