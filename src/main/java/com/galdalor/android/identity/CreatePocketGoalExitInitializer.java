/*
 * Fills the exit parameters of a CreatePocketGoalScreen. When invoked as a Function1, it copies
 * the request params from the screen's arguments into the exit-params builder.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreatePocketGoalExitInitializer extends Lambda implements Function1 {
   final CreatePocketGoalScreen screen;

   public CreatePocketGoalExitInitializer(CreatePocketGoalScreen screen) {
      super(1);
      this.screen = screen;
   }

   public final void configure(@NotNull CreatePocketGoalScreenExitParams.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$CreatePocketGoalScreenExitParams");
      // The arguments are read from the screen each time configure runs, so the exit params carry
      // whatever request params the screen holds at that moment.
      builder.setRequestParams(CreatePocketGoalScreen.argsOf(this.screen).getRequestParams());
   }

   @Override
   public Object invoke(Object builder) {
      this.configure((CreatePocketGoalScreenExitParams.Builder)builder);
      return Unit.INSTANCE;
   }
}
