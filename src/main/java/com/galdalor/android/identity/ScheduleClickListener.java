/*
 * Routes a click to one of four ScheduleView handlers chosen by the index fixed at construction,
 * so one listener class serves several views.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.payments.form.view.schedule.ScheduleView;

public final class  ScheduleClickListener implements View.OnClickListener {
    public final  int index;
    public final ScheduleView scheduleView;

    public ScheduleClickListener(ScheduleView scheduleView, int i) {
         this.index = i;
         this.scheduleView = scheduleView;
    }

    @Override 
    public final void onClick(View view) {
        int i = this.index;
        ScheduleView scheduleView = this.scheduleView;
        // Index 0 is the starting date, 1 the later date and 2 recurring; any other index, such as
        // 3 or -1, falls to the schedule type handler.
        switch (i) {
            case 0:
                ScheduleView.onStartingDateClick(scheduleView, view);
                return;
            case 1:
                ScheduleView.onLaterDateClick(scheduleView, view);
                return;
            case 2:
                ScheduleView.onRecurringClick(scheduleView, view);
                return;
            default:
                ScheduleView.onScheduleTypeClick(scheduleView, view);
                return;
        }
    }
}
