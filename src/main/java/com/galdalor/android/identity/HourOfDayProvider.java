/*
 * Returns field 11 of the value from DateTimeHolder.getDateTime, read fresh on each invoke and
 * boxed as an Integer.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class HourOfDayProvider extends Lambda implements Function0 {
    final DateTimeHolder holder;

    public HourOfDayProvider(DateTimeHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    @NotNull
    public final Integer invoke() {
        return Integer.valueOf(DateTimeHolder.getDateTime(this.holder).get(11));
    }
}
