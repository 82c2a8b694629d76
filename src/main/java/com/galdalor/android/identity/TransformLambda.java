/*
 * Applies a caller-supplied function to the captured CardItem2 and builds a CardOption from the
 * CardOptionBuilder the function returns, or yields null when the function returns null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransformLambda extends Lambda implements Function1 {
   final CardItem2 source;

   public TransformLambda(CardItem2 source) {
      super(1);
      this.source = source;
   }

   @Override
   public Object invoke(Object transformer) {
      return this.transform((Function1) transformer);
   }

   @Nullable
   public final CardOption transform(@NotNull Function1 it) {
      Intrinsics.checkNotNullParameter(it, "it");
      CardOption.CardOptionBuilder builder = (CardOption.CardOptionBuilder)it.invoke(this.source);
      // This null check lets a transformer skip an option without causing a NullPointerException.
      return builder != null ? builder.build() : null;
   }
}
