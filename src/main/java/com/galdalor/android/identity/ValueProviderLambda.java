package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the captured ParametersHolder.
 */
public final class ValueProviderLambda extends Lambda implements Function0 {
   final ParametersHolder value;

   public ValueProviderLambda(ParametersHolder value) {
      super(0);
      this.value = value;
   }

   @Override
   @NotNull
   public final ParametersHolder invoke() {
      // Returns the same instance on every call, so callers share it.
      return this.value;
   }
}
