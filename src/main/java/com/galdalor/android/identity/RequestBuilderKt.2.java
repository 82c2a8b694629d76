package com.galdalor.android.identity;

public abstract class RequestBuilderKt {
   /**
    * Each call hands a new builder to block for configuration, then builds the model from it.
    */
   public static final AccountTileModel buildRequest(Function1 block) {
      Intrinsics.p(block, "block");
      AccountTileModel.Builder builder = new AccountTileModel.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
