package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.payments.model.PaymentSchedule;

import org.jetbrains.annotations.NotNull;

public final class RecurringEndingNeverClickListener extends LambdaBase implements SingleArgBlock {

  final EndingSelectorDialog owner;

  public RecurringEndingNeverClickListener(EndingSelectorDialog owner) {
    super(1);
    this.owner = owner;
  }

  public final void onClick(@NotNull View it) {
    ParameterChecks.requireParam(it, "it");
    // The selection is stored before the callback runs, so the callback sees the Never ending. The
    // view is only null-checked.
    EndingSelectorDialog.setSelectedEnding(this.owner, PaymentSchedule.Recurring.Ending.Never.INSTANCE);
    EndingSelectorDialog.invokeEndingCallback(this.owner);
  }

  @Override
  public Object invoke(Object p1) {
    this.onClick((View) p1);
    return KotlinUnit.UNIT;
  }
}
