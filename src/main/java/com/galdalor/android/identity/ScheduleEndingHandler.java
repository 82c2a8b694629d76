/*
 * Handles the choice of an ending for a recurring payment schedule. A non-null ending goes to the
 * view model together with the recurring schedule captured at construction; the ending view is
 * then hidden and the updated schedule is stored on the ScheduleView. A null choice leaves both
 * the view and the schedule unchanged.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.form.view.schedule.ScheduleView;
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScheduleEndingHandler extends Lambda implements Function1 {
  final ScheduleView scheduleView;
  final PaymentSchedule.Recurring recurring;

  public ScheduleEndingHandler(ScheduleView scheduleView, PaymentSchedule.Recurring recurring) {
    super(1);
    this.scheduleView = scheduleView;
    this.recurring = recurring;
  }

  public final void onEndingSelected(@Nullable PaymentSchedule.Recurring.Ending ending) {
    if (ending != null) {
      // The update starts from the recurring schedule captured when this handler was built, not
      // from a value read from the view now.
      PaymentSchedule.Recurring updated = this.scheduleView.getViewModel().withEnding(ending, this.recurring);
      ScheduleView view = this.scheduleView;
      ViewExtensions.gone(ScheduleView.getEndingView(view, ScheduleView.getBinding(view, view)));
      ScheduleView.setRecurring(this.scheduleView, updated);
    }
  }

  @Override
  public Object invoke(Object object) { this.onEndingSelected((PaymentSchedule.Recurring.Ending) object);
    return Unit.INSTANCE;
  }
}
