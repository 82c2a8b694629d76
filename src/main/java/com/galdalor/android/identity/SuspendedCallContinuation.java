/*
 * Continuation that holds the saved arguments and resume point of the suspended
 * fetchTransactionsOf call on PocketTransactionsViewModel. When the call resumes, invokeSuspend
 * stores the result, marks the label and calls fetchTransactionsOf again with this object.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class SuspendedCallContinuation extends ContinuationImpl {

  Object firstArg;
  Object secondArg;
  Object result;
  int label;
  final PocketTransactionsViewModel owner;

  public SuspendedCallContinuation(PocketTransactionsViewModel owner, Continuation completion) {
     super(completion);
     this.owner = owner;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object result) {
     this.result = result;
     // Sign bit tells the suspended call that it is being resumed.
     this.label |= 0x80000000;
     // Passing this continuation lets fetchTransactionsOf restore its saved state and label
     // instead of starting over.
     return PocketTransactionsViewModel.fetchTransactionsOf(this.owner, null, this);
   }
}
