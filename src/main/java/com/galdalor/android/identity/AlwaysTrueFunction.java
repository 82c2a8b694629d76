/*
 * A one-argument Kotlin function that ignores its argument and always returns true.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueFunction extends Lambda implements Function1 {
   /**
    * The single shared instance, created once in the static initializer; the function keeps no
    * state.
    */
   public static final AlwaysTrueFunction INSTANCE;

   public AlwaysTrueFunction() {
      super(1);
   }

   @Override
   @NotNull
   public final Boolean invoke(@Nullable Object it) {
      return true;
   }

   static {
      AlwaysTrueFunction instance = new AlwaysTrueFunction();
      INSTANCE = instance;
   }
}
