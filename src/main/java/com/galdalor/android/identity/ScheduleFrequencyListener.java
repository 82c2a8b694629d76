/*
 * Handles a newly chosen transfer frequency for a schedule view. The view model records the
 * frequency and returns the updated recurring schedule. The view is then redrawn from that
 * schedule, and accessibility focus moves to the frequency view.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.form.view.schedule.ScheduleView;
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScheduleFrequencyListener extends Lambda implements Function1 {
    final ScheduleView scheduleView;

    public ScheduleFrequencyListener(ScheduleView view) {
        super(1);
        this.scheduleView = view;
    }

    public final void applyTransferFrequency(@NotNull PaymentSchedule.Recurring.TransferFrequency newTransferFrequency) {
        Intrinsics.checkNotNullParameter(newTransferFrequency, "newTransferFrequency");
        // The view is refreshed from the schedule the view model returns, not from the input
        // frequency alone.
        PaymentSchedule.Recurring recurring = this.scheduleView.getViewModel().updateTransferFrequency(newTransferFrequency);
        ScheduleView.applyRecurringSchedule(this.scheduleView, recurring);
        // Focus is requested last, so it lands on the already refreshed frequency view.
        ViewExtensionsKt4.requestAccessibilityFocus(ScheduleView.getFrequencyView(this.scheduleView, ScheduleView.getFrequencyContainer(this.scheduleView, this.scheduleView)));
    }

    @Override
    public Object invoke(Object p1) {
        this.applyTransferFrequency((PaymentSchedule.Recurring.TransferFrequency)p1);
        return Unit.INSTANCE;
    }
}
