/*
 * Two helpers, each of which creates a new empty builder, passes it to the caller's init function
 * to fill in, and returns the result of build(). One helper produces a ChangeLimitsRequestParams
 * and the other a Limit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuildersKt3 {
   @NotNull
   public static final ChangeLimitsRequestParams buildPrimaryConfig(@NotNull Function1 init) {
      // Fails fast on a null init before any builder is created.
      Intrinsics.checkNotNullParameter(init, "init");
      ChangeLimitsRequestParams.Builder builder = new ChangeLimitsRequestParams.Builder();
      init.invoke(builder);
      return builder.build();
   }

   @NotNull
   public static final Limit buildSecondaryConfig(@NotNull Function1 init) {
      Intrinsics.checkNotNullParameter(init, "init");
      Limit.Builder builder = new Limit.Builder();
      init.invoke(builder);
      return builder.build();
   }
}
