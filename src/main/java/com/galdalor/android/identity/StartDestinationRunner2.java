/*
 * Zero-argument function that calls StartDestination.start on the destination it holds.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.start.StartDestination;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class StartDestinationRunner2 extends FunctionReference implements Function0 {

   final StartDestination destination;

   public StartDestinationRunner2(StartDestination destination) {
      super(0);
      this.destination = destination;
   }

   public final void start() {
      StartDestination.start(this.destination);
   }

   @Override
   public Object invoke() {
      this.start();
      return Unit.INSTANCE;
   }
}
