/*
 * Stores the suspended state of PaymentAuthorizationNavigator.authorizeAndNavigateOf across
 * suspension points: two saved locals, the last resumed result and the state label.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
   Object firstLocal;
   Object secondLocal;
   Object result;
   int label;
   final PaymentAuthorizationNavigator owner;

   public ResumeContinuation4(PaymentAuthorizationNavigator owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Setting the sign bit marks a resume, so authorizeAndNavigateOf, re-entered with this same
      // object, continues from the saved label instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return PaymentAuthorizationNavigator.authorizeAndNavigateOf(this.owner, null, this);
   }
}
