/*
 * Static TimeSpan helpers: zero checks on its duration, and two ways to offset it by a long.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class FlowUtilsKt {
    public static boolean isZero(@NotNull TimeSpan receiver) {
        return DurationMath.isZero(receiver.getDuration());
    }

    public static boolean isNotZero(@NotNull TimeSpan receiver) {
        return !DurationMath.isZero(receiver.getDuration());
    }

    @NotNull
    public static TimeSpan plus(@NotNull TimeSpan receiver, long j) {
        return receiver.plus(DurationMath.toOffset(j));
    }

    @NotNull
    public static TimeSpan withDelay(@NotNull TimeSpan receiver, long j) {
        // Unlike plus, j is not converted through DurationMath here; it is stored raw in a new
        // OffsetTimeMark around the span.
        return new OffsetTimeMark(receiver, j, null);
    }
}
