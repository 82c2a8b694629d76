package com.galdalor.android.identity;

public abstract class AmountFilterOptionKt {
   /**
    * Runs block on a new builder and returns the built option.
    */
   public static final AmountFilterOption amountFilterOption(SingleArgBlock block) {
      Intrinsics.checkNotNullParameter(block, "block");
      AmountFilterOption.Builder builder = new AmountFilterOption.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
