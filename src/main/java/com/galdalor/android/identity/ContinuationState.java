/*
 * Holds the suspended state for AuthenticationUseCaseImpl.execute, with fields for a saved value,
 * the resume result and the step label.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
   Object savedValue;
   Object result;
   int label;
   final AuthenticationUseCaseImpl owner;

   public ContinuationState(AuthenticationUseCaseImpl owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Sets the sign bit of label as a resume flag that execute can test; the other bits stay
      // unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
