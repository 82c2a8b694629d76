package com.galdalor.android.identity;

public abstract class NodeBuilderKt {
   /**
    * initializer only sees a fresh Builder. The built result is returned.
    */
   public static final PaymentCardDisabledState buildNode(SingleArgBlock initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      PaymentCardDisabledState.Builder builder = new PaymentCardDisabledState.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
