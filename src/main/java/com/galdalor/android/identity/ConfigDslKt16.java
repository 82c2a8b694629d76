/*
 * Builds a CardImage by letting block configure a fresh builder, then calling build on it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDslKt16 {

   public static final CardImage buildConfig(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      CardImage.Builder builder = new CardImage.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
