package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.form.view.schedule.ScheduleView;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;

/**
 * Called with the newly selected date of the [ScheduleView].
 */
public final class ScheduleDateListener extends LambdaBase implements SingleArgBlock {
    final ScheduleView scheduleView;

    public ScheduleDateListener(ScheduleView scheduleView) {
        super(1);
        this.scheduleView = scheduleView;
    }

    public final void onDateSelected(@NotNull LocalDate newSelectedDate) {
        Intrinsics.checkNotNullParameter(newSelectedDate, "newSelectedDate");
        // Stores the date in the view model first, then refreshes the later-date part of the view
        // with the same date.
        this.scheduleView.getViewModel().setSelectedDate(newSelectedDate);

        ScheduleView.refreshLaterDate(this.scheduleView, newSelectedDate);
    }

    @Override
    public Object invoke(Object par) {
        this.onDateSelected((LocalDate) par);
        return KotlinUnit.UNIT;
    }
}
