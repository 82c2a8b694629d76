/*
 * Static helpers over TimeValue2: ordering through durationTo and xl6.h, finiteness checks that
 * delegate to FlowUtilsKt, and addition of a raw amount that xl6.t0 converts before plusUnits.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class NwDurationExtensions {
    public static int compareTo(@NotNull TimeValue2 duration, @NotNull TimeValue2 other) {
        Intrinsics.p(other, "other");
        return xl6.h(duration.durationTo(other), xl6.b.W());
    }

    public static boolean isInfinite(@NotNull TimeValue2 duration) {
        return FlowUtilsKt.isZero(duration);
    }

    public static boolean isFinite(@NotNull TimeValue2 duration) {
        return FlowUtilsKt.isNotZero(duration);
    }

    @NotNull
    public static TimeValue2 plusAmount(@NotNull TimeValue2 duration, long amount) {
        return duration.plusUnits(xl6.t0(amount));
    }
}
