/*
 * Click handler that selects the Never recurring ending on the dialog and then invokes the
 * dialog's ending callback.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.payments.model.PaymentSchedule;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecurringEndingNeverClickListener extends Lambda implements Function1 {

  final EndingSelectorDialog owner;

  public RecurringEndingNeverClickListener(EndingSelectorDialog owner) {
    super(1);
    this.owner = owner;
  }

  public final void onClick(@NotNull View it) {
    // The clicked view is only null-checked; it plays no other part.
    Intrinsics.checkNotNullParameter(it, "it");
    EndingSelectorDialog.setSelectedEnding(this.owner, PaymentSchedule.Recurring.Ending.Never.INSTANCE);
    // The selection is stored first, so the callback runs with the dialog already set to Never.
    EndingSelectorDialog.invokeEndingCallback(this.owner);
  }

  @Override
  public Object invoke(Object p1) {
    this.onClick((View) p1);
    return Unit.INSTANCE;
  }
}
