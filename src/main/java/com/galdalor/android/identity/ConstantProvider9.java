package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ConstantProvider9 extends LambdaBase implements Function0 {

   final ParametersHolder $value;

   @Override
   @NotNull
   public final ParametersHolder invoke() {
      // Every call returns the same holder captured at construction.
      return this.$value;
   }

   public ConstantProvider9(ParametersHolder value) {
      super(0);
      this.$value = value;
   }
}
