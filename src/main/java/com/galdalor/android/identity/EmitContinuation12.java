/*
 * Continuation for a suspending emit on FlowOwner. When resumed, it saves the result, sets the
 * sign bit of label, and calls owner.emit again with a null value and itself. It returns whatever
 * emit returns.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation12 extends ContinuationImpl {
   final FlowOwner owner;
   Object result;
   int label;

   public EmitContinuation12(FlowOwner owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
