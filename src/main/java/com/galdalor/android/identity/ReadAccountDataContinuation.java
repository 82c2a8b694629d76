/*
 * Keeps the suspension state of AllProductsViewModel's readAccountData: when resumed, it records
 * the result and re-enters that function through its access$ bridge, with itself as the
 * continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadAccountDataContinuation extends ContinuationImpl {
   Object state;
   Object result;
   int label;
   final AllProductsViewModel owner;

   public ReadAccountDataContinuation(AllProductsViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // Sets the sign bit of label so the re-entered function can tell a resumption from a first
      // call.
      this.label |= Integer.MIN_VALUE;
      return AllProductsViewModel.access$readAccountData(this.owner, this);
   }
}
