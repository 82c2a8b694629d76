/*
 * Builds a RequestConfig by running the block once on a new builder and then calling build() on
 * that builder.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class RequestBuilder4 {
   public static final RequestConfig build(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      RequestConfig.RequestConfigBuilder builder = new RequestConfig.RequestConfigBuilder();
      block.invoke(builder);
      return builder.build();
   }
}
