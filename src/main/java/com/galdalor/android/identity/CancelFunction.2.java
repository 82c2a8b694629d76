package com.galdalor.android.identity;

/**
 * Reference to Cancellable.cancel bound to receiver. The receiver must be Cancellable or the cast
 * fails.
 */
public final class CancelFunction extends FunctionReferenceAdapter implements NoArgFunction {
   public CancelFunction(Object receiver) {
      super(0, receiver, Cancellable.class, "cancel", "cancel()V", 0);
   }

   @Override
   public Object invoke() {
      this.invokeCancel();
      return UnitValue.INSTANCE;
   }

   public final void invokeCancel() {
      ((Cancellable) this.receiver).cancel();
   }
}
