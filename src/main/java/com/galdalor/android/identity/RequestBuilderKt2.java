package com.galdalor.android.identity;

public abstract class RequestBuilderKt2 {
   /**
    * block only sees a fresh Builder. The built result is returned.
    */
   public static final AccountSelectedExitNavigationParams buildRequest(SingleArgBlock block) {
      Intrinsics.checkNotNullParameter(block, "block");
      AccountSelectedExitNavigationParams.Builder builder = new AccountSelectedExitNavigationParams.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
