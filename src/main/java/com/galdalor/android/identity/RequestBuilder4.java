package com.galdalor.android.identity;

public abstract class RequestBuilder4 {
   /**
    * Runs block against a new builder, then builds; the block's return value is ignored.
    */
   public static final RequestConfig build(SingleArgBlock block) {
      Intrinsics.p(block, "block");
      RequestConfig.RequestConfigBuilder builder = new RequestConfig.RequestConfigBuilder();
      block.invoke(builder);
      return builder.build();
   }
}
