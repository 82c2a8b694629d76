/*
 * Supplies today's date using the clock from the flight search view model's clock provider, read
 * at each call, so that clock and its zone decide the date.
 */
package com.galdalor.android.identity;

import java.time.LocalDate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TodayDateSupplier extends Lambda implements Function0 {
   final FlightSearchViewModel this$0;

   public TodayDateSupplier(FlightSearchViewModel $receiver) {
      super(0);
      this.this$0 = $receiver;
   }

   @Override
   public final LocalDate invoke() {
      return LocalDate.now(FlightSearchViewModel.getClockProvider(this.this$0).getClock());
   }
}
