package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ConstantProviderLambda extends Lambda implements Function0 {
   final ParametersHolder $value;

   public ConstantProviderLambda(ParametersHolder value) {
      super(0);
      this.$value = value;
   }

   @Override
   @NotNull
   public final ParametersHolder invoke() {
      // Returns the same captured holder on every call.
      return this.$value;
   }
}
