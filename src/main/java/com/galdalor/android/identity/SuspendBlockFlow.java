/*
 * Flow whose collection runs a stored suspending block, passing it the collector and the
 * continuation.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendBlockFlow extends AbstractSafeFlow {
   @NotNull
   private final Function2 block;

   public SuspendBlockFlow(@NotNull Function2 block) {
      this.block = block;
   }

   @Override
   @Nullable
   public Object collectInternal(@NotNull FlowCollector collector, @NotNull Continuation1 continuation) {
      Object result = this.block.invoke(collector, continuation);
      // If the block suspended, the COROUTINE_SUSPENDED marker is returned so the caller suspends
      // too. Any other result is replaced by Unit, since collection produces no value.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
