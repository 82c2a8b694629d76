/*
 * Cancellation callback. If its target is still active, it cancels the target using the owner's
 * cancellation cause, and the cause passed to the callback is ignored. invoke adapts the erased
 * call and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import org.jetbrains.annotations.Nullable;

public final class ResumeOnCancel2 extends OneArgumentLambda {

   final ResumeTarget this$0;

   @Override
   public void onCancellation(@Nullable final Throwable cause) {
      if(this.this$0.isActive()) {
         this.this$0.cancelWithCause(getOwner().getCancellationCause());
      }

   }

   @Override
   public Object invoke(Object cause) {
      this.onCancellation((Throwable)cause);
      return Unit.INSTANCE;
   }

   public ResumeOnCancel2(ResumeTarget target) {
      super();
      this.this$0 = target;
   }
}
