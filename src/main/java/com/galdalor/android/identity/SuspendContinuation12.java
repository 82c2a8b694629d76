/*
 * Holds the suspended state of SuspendOperation.execute and calls back into execute when the
 * coroutine resumes.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendContinuation12 extends ContinuationImpl {
   Object savedState;
   Object result;
   int state;
   final SuspendOperation owner;

   public SuspendContinuation12(SuspendOperation owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Sets the top bit of state while keeping its lower bits, then re-enters execute with null
      // as the first argument and this continuation.
      this.state |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
