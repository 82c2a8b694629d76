package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Factory lambda with no dependencies. Each get creates a new RequestHandlerImpl, and the
 * parameters are ignored.
 */
public final class RequestHandlerFactory extends Lambda implements Function2 {
   public static final RequestHandlerFactory INSTANCE = new RequestHandlerFactory();

   public RequestHandlerFactory() {
      super(2);
   }

   @NotNull
   public final RequestHandler invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new RequestHandlerImpl();
   }

   @Override
   public Object invoke(Object o, Object o1) {
      return invoke((Scope) o, (ParametersHolder) o1);
   }
}
