package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ValueProvider10 extends Lambda implements Function0 {
   final ParametersHolder value;

   public ValueProvider10(ParametersHolder value) {
      super(0);
      this.value = value;
   }

   /**
    * Returns the same ParametersHolder captured at construction on every call, never a copy.
    */
   @Override
   @NotNull
   public final ParametersHolder invoke() {
      return this.value;
   }
}
