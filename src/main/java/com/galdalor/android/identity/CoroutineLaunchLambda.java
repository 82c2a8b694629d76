/*
 * Function1 that takes an AmountFormatter and hands EventBus.instance.launch a new
 * LaunchSuspendBlock built from that formatter and the two captured arguments. invoke does the
 * cast and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoroutineLaunchLambda extends Lambda implements Function1 {
   final Object firstArg;
   final Object secondArg;

   public CoroutineLaunchLambda(Object first, Object second) {
      super(1);
      firstArg = first;
      secondArg = second;
   }

   public final void launchCoroutine(@NotNull AmountFormatter it) {
      Intrinsics.checkNotNullParameter(it, "it");
      EventBus.instance.launch(new LaunchSuspendBlock(it, firstArg, secondArg, null));
   }

   @Override
   public Object invoke(Object p1) {
      this.launchCoroutine((AmountFormatter)p1);
      return Unit.INSTANCE;
   }
}
