package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UseCaseContinuation extends InterceptingContinuation {
   int label;
   Object value;
   Object result;

   public UseCaseContinuation(Continuation1 continuation) {
      super(continuation);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object value) {
      this.value = value;
      // Same resume pattern: marks label, then re-enters execute with a null first argument and
      // this continuation.
      this.label |= Integer.MIN_VALUE;
      return ExecuteUseCaseCoroutine.execute(null, this);
   }
}
