/*
 * Coroutine continuation for the view model's runWithLock. It keeps the resumed result, an int
 * label and three saved values. On resumption it stores the result, sets the label's top bit and
 * re-enters runWithLock with itself and a null first argument.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
   Object result;
   int label;
   Object savedA;
   Object savedB;
   Object savedC;
   final AccountStatementFilterViewModel this$0;

   public SuspendContinuation2(AccountStatementFilterViewModel viewModel, Continuation continuation) {
      super(continuation);
      this.this$0 = viewModel;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.runWithLock(null, this);
   }
}
