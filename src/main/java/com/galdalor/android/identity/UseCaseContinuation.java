/*
 * The Kotlin coroutine continuation for ExecuteUseCaseCoroutine.execute. It stores the resumed
 * value, flags the label as resumed and calls execute again.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UseCaseContinuation extends ContinuationImpl {
   int label;
   Object value;
   Object result;

   public UseCaseContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object value) {
      this.value = value;
      this.label |= Integer.MIN_VALUE;
      // The first argument to execute is passed as null; only this continuation carries state into
      // the call.
      return ExecuteUseCaseCoroutine.execute(null, this);
   }
}
