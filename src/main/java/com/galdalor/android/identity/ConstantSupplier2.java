package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ConstantSupplier2 extends LambdaBase implements Function0 {

   final ParametersHolder $value;

   @Override
   @NotNull
   public final ParametersHolder invoke() {
      // Every call returns the one holder captured at construction.
      return this.$value;
   }

   public ConstantSupplier2(ParametersHolder value) {
      super(0);
      this.$value = value;
   }
}
