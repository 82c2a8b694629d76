package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Creates a new CsdRequestMapper per get. CsdTokenMapperFactory obtains its mapper through this
 * definition.
 */
public final class CsdRequestMapperFactory extends Lambda implements Function2 {
   public static final CsdRequestMapperFactory INSTANCE = new CsdRequestMapperFactory();

   public CsdRequestMapperFactory() {
      super(2);
   }

   @NotNull
   public final CsdRequestMapper invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new CsdRequestMapper();
   }

   @Override
   public Object invoke(Object o, Object o1) {
      return invoke((Scope) o, (ParametersHolder) o1);
   }
}
