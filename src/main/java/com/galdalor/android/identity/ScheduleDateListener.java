/*
 * One-argument lambda for a ScheduleView's date selection. It stores the new date in the view's
 * view model, then has the view refresh its later date with the same value. invoke casts the
 * argument and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.form.view.schedule.ScheduleView;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Called with the newly selected date of the [ScheduleView].
 */
public final class ScheduleDateListener extends Lambda implements Function1 {
    final ScheduleView scheduleView;

    public ScheduleDateListener(ScheduleView scheduleView) {
        super(1);
        this.scheduleView = scheduleView;
    }

    public final void onDateSelected(@NotNull LocalDate newSelectedDate) {
        Intrinsics.checkNotNullParameter(newSelectedDate, "newSelectedDate");
        this.scheduleView.getViewModel().setSelectedDate(newSelectedDate);

        ScheduleView.refreshLaterDate(this.scheduleView, newSelectedDate);
    }

    @Override
    public Object invoke(Object par) {
        // A non-LocalDate argument throws ClassCastException; null fails the check in
        // onDateSelected.
        this.onDateSelected((LocalDate) par);
        return Unit.INSTANCE;
    }
}
