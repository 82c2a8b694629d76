/*
 * Builds a ConfigurationResult by handing a fresh builder to the initializer block and calling
 * build only after the block returns, so the block sets every field first.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigurationDsl2 {
   public static final ConfigurationResult ConfigurationResult(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      ConfigurationResult.Builder $this$ConfigurationResult_u24lambda_u2d0 = new ConfigurationResult.Builder();
      initializer.invoke($this$ConfigurationResult_u24lambda_u2d0);
      return $this$ConfigurationResult_u24lambda_u2d0.build();
   }
}
