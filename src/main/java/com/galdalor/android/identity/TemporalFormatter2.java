/*
 * Formats TemporalAccessor values through one abstract method, format4. The date, date-time, time
 * and short defaults each check their argument and then delegate to format4, so they return
 * identical strings unless an implementation overrides them. formatDeferred instead wraps the
 * value in a RelativeDateText.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.time.temporal.TemporalAccessor;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public interface TemporalFormatter2 {

    /**
     * This is the only method an implementer must supply; every default that returns a String ends
     * up here.
     */
    @NotNull
    String format4(@NotNull TemporalAccessor temporal);

    @NotNull
    default String formatDate(@NotNull TemporalAccessor $this$formatDate) {
        Intrinsics.checkNotNullParameter($this$formatDate, "temporal");
        return format4($this$formatDate);
    }

    @NotNull
    default DeferredText formatDeferred(@NotNull TemporalAccessor $this$formatDeferred) {
        Intrinsics.checkNotNullParameter($this$formatDeferred, "temporal");
        // Returns text to be resolved later instead of a formatted string, and format4 is not
        // called.
        return new RelativeDateText($this$formatDeferred);
    }

    @NotNull
    default String formatDateTime(@NotNull TemporalAccessor $this$formatDateTime) {
        Intrinsics.checkNotNullParameter($this$formatDateTime, "temporal");
        return format4($this$formatDateTime);
    }

    @NotNull
    default String formatTime(@NotNull TemporalAccessor $this$formatTime) {
        Intrinsics.checkNotNullParameter($this$formatTime, "temporal");
        return format4($this$formatTime);
    }

    @NotNull
    default String formatShort(@NotNull TemporalAccessor $this$formatShort) {
        Intrinsics.checkNotNullParameter($this$formatShort, "temporal");
        return format4($this$formatShort);
    }
}
