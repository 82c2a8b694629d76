/*
 * Builds ReplaceCardSelectReasonParams by creating a fresh builder, letting the caller's init
 * function fill it, and then calling build; init runs exactly once per call.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReplaceCardSelectReasonParamsDsl {
   public static final ReplaceCardSelectReasonParams replaceCardSelectReasonParams(Function1 init) {
      Intrinsics.checkNotNullParameter(init, "init");
      ReplaceCardSelectReasonParams.Builder builder = new ReplaceCardSelectReasonParams.Builder();
      init.invoke(builder);
      return builder.build();
   }
}
