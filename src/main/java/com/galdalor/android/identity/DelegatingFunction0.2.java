package com.galdalor.android.identity;

// Runs the wrapped function and returns the unit value instead of its result.
public final class DelegatingFunction0 extends LambdaBase implements NoArgFunction {
   final NoArgFunction delegate;

   public DelegatingFunction0(NoArgFunction delegate) {
      super(0);
      this.delegate = delegate;
   }

   @Override
   public Object invoke() {
      // The delegate's own result is always dropped.
      this.invokeDelegate();
      return KotlinUnit.UNIT;
   }

   public final void invokeDelegate() {
      this.delegate.invoke();
   }
}
