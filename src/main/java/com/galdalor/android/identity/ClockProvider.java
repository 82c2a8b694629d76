/*
 * Holds one Clock, checked for null at construction, and returns it unchanged so callers share a
 * single time source.
 */
package com.galdalor.android.identity;

import java.time.Clock;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ClockProvider {
    @NotNull
    private final Clock clock;

    public ClockProvider(@NotNull Clock clock) {
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.clock = clock;
    }

    @NotNull
    public final Clock getClock() {
        return this.clock;
    }
}
