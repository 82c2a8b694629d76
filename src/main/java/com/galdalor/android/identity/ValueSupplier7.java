package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the holder captured at construction, the same instance on every call.
 */
public final class ValueSupplier7 extends LambdaBase implements Function0<ParametersHolder> {
   final ParametersHolder value;

   public ValueSupplier7(ParametersHolder value) {
      super(0);
      this.value = value;
   }

   @Override
   @NotNull
   public final ParametersHolder invoke() {
      return this.value;
   }
}
