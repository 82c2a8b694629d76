/*
 * A time value in milliseconds that can be shifted forward or back, with queries for whether it is
 * past or future.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface TimeSpan {
    @NotNull
    TimeSpan plusMillis(long millis);

    @NotNull
    TimeSpan minusMillis(long millis);

    long getMillis();

    boolean isPast();

    boolean isFuture();
}
