/*
 * Takes a picked time in epoch milliseconds and pushes it into a CalendarButton. It records the
 * value as the selection, shows it as a date, then gives each registered listener the value
 * converted to a local date. As a Kotlin Function1, it can be passed wherever a one-argument
 * callback is expected, and invoke unboxes the Long and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.calendar.CalendarButton;

import java.util.Date;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalendarButtonTimeMillisHandler extends Lambda implements Function1 {
    final CalendarButton calendarButton;

    public CalendarButtonTimeMillisHandler(CalendarButton calendarButton) {
        super(1);
        this.calendarButton = calendarButton;
    }

    public final void handleTimeMillis(Long timeMillis) {
        CalendarButton.setSelection(this.calendarButton, timeMillis);
        CalendarButton calendarButton = this.calendarButton;
        // A null timeMillis is rejected here, before the Date is built or any listener runs.
        Intrinsics.checkNotNullExpressionValue(timeMillis, "timeMillis");
        CalendarButton.applyDate(calendarButton, new Date(timeMillis));
        // Listeners run in the list's iteration order, and each receives its own
        // millisecondsToLocalDate conversion of the same value.
        Iterator it = CalendarButton.getListeners(this.calendarButton).iterator();
        CalendarButton calendarButton2 = this.calendarButton;
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(CalendarButton.millisecondsToLocalDate(calendarButton2, timeMillis));
        }
    }

    @Override
    public Object invoke(Object obj) {
        handleTimeMillis((Long) obj);
        return Unit.INSTANCE;
    }
}
