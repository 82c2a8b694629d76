/*
 * Interface for a comparable time value read as milliseconds that extends TimeSpan with unit-based
 * arithmetic, a comparison and a duration to another value. Unit arithmetic returns TimeValue2,
 * while the millisecond overrides return TimeSpan.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TimeValue2 extends TimeSpan, Comparable {
    @Override
    long getMillis();

    @Override
    boolean isPast();

    @Override
    boolean isFuture();

    @Override
    @NotNull
    TimeSpan plusMillis(long millis);

    @NotNull
    TimeValue2 plusUnits(long units);

    @Override
    @NotNull
    TimeSpan minusMillis(long millis);

    @NotNull
    TimeValue2 minusUnits(long units);

    /**
     * Implementations must keep this comparison consistent with the redeclared equals and
     * hashCode.
     */
    int compareWith(@NotNull TimeValue2 other);

    long durationTo(@NotNull TimeValue2 other);

    @Override
    boolean equals(@Nullable Object other);

    @Override
    int hashCode();
}
