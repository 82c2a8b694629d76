/*
 * Acts as a one-argument completion handler that accepts a possibly null Throwable. It cancels the
 * producer scope with an AbortFlowException carrying the abort signal, but only while that scope
 * is still active.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.internal.AbortFlowException;

import org.jetbrains.annotations.Nullable;

public final class CancelHandlerAction extends Lambda implements SingleArgBlock {
   final CompletableHandle producerScope;
   final FlowEmitter abortSignal;

   public CancelHandlerAction(CompletableHandle producerScope, FlowEmitter abortSignal) {
      super(1);
      this.producerScope = producerScope;
      this.abortSignal = abortSignal;
   }

   @Override
   public Object invoke(Object p1) {
      this.invoke((Throwable) p1);
      return Unit.a;
   }

   public final void invoke(@Nullable Throwable it) {
      // Checking isActive first means a scope that has already finished or been cancelled is left
      // alone.
      if (this.producerScope.isActive()) {
         this.producerScope.cancel(new AbortFlowException(this.abortSignal));
      }
   }
}
