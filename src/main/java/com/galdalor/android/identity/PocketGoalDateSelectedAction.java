/*
 * Date-selected callback that passes the chosen time, in milliseconds, to the create-pocket-goal
 * view model obtained from the screen.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PocketGoalDateSelectedAction extends Lambda implements Function1 {

  final CreatePocketGoalScreen screen;

  public PocketGoalDateSelectedAction(CreatePocketGoalScreen screen) {
    super(1);
    this.screen = screen;
  }

  public final void onTimeSelected(Long milli) {
    // The view model is fetched from the screen on each selection rather than held by this object.
    CreatePocketGoalViewModel viewModel = CreatePocketGoalScreen.createViewModelOf(this.screen);
    // A null selection throws NullPointerException here, before the view model is called.
    Intrinsics.checkNotNullExpressionValue(milli, "milli");
    viewModel.onDateSelected(milli);
  }

  @Override
  public Object invoke(Object p1) {
    this.onTimeSelected((Long) p1);
    return Unit.INSTANCE;
  }
}
