package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Zero-argument callback that always returns the same holder it was built with.
 */
public final class ProvidedValue extends FunctionReference implements Function0 {

   final ParametersHolder value;

   public ProvidedValue(ParametersHolder value) {
      super(0);
      this.value = value;
   }

   @Override
   @NotNull
   public final ParametersHolder invoke() {
      return this.value;
   }
}
