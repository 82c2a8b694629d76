/*
 * Maps a NetworkResult to a FetchState, but the argument is only null-checked and cast. Every call
 * returns ResultMapperKt.toUiResult of the same idle value captured at construction.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BuildLambda extends Lambda implements Function1 {
   final NetworkResult.NetworkResultIdle builder;

   public BuildLambda(NetworkResult.NetworkResultIdle builder) {
      super(1);
      this.builder = builder;
   }

   @Override
   public Object invoke(Object result) {
      return this.build((NetworkResult) result);
   }

   @NotNull
   public final FetchState build(@NotNull NetworkResult it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return ResultMapperKt.toUiResult(this.builder);
   }
}
