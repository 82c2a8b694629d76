/*
 * Function returning field 13 of the calendar held by the given CalendarHolder, read afresh on
 * every invoke and boxed as an Integer, so callers see the value at call time rather than at
 * construction time.
 */
package com.galdalor.android.identity;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class CalendarSecondProvider extends Lambda implements Function0 {
    final CalendarHolder $this_second;

    public CalendarSecondProvider(CalendarHolder calendarHolder) {
        super(0);
        this.$this_second = calendarHolder;
    }

    @Override
    @NotNull
    public final Integer invoke() {
        return Integer.valueOf(CalendarHolder.getCalendar(this.$this_second).get(13));
    }
}
