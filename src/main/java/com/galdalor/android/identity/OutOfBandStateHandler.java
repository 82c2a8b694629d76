/*
 * Single-argument callback that hands each OutOfBandFlow.State it receives to the captured journey
 * through OutOfBandAuthenticationJourney.forwardState. It adds no logic of its own.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.ooba.OutOfBandAuthenticationJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OutOfBandStateHandler extends Lambda implements Function1 {

  final OutOfBandAuthenticationJourney journey;

  public OutOfBandStateHandler(OutOfBandAuthenticationJourney journey) {
    super(1);
    this.journey = journey;
  }

  public final void handleState(@NotNull OutOfBandFlow.State state) {
    Intrinsics.checkNotNullParameter(state, "state");
    OutOfBandAuthenticationJourney.forwardState(this.journey, state);
  }

  @Override
  public Object invoke(Object p1) {
    // A non-State argument fails with ClassCastException; on success Unit is returned.
    this.handleState((OutOfBandFlow.State) p1);
    return Unit.INSTANCE;
  }
}
