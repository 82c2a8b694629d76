/*
 * Provides the module's RequestHandler definition. Within the module its consumer is the
 * SuspendRemoteDataSource singleton, so the handler that singleton holds is created once, along
 * with it.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Factory lambda with no dependencies. Each get creates a new CardDataImageHandler, and the
 * parameters are ignored.
 */
public final class RequestHandlerFactory extends Lambda implements Function2 {
   public static final RequestHandlerFactory INSTANCE = new RequestHandlerFactory();

   public RequestHandlerFactory() {
      super(2);
   }

   @NotNull
   public final RequestHandler invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new CardDataImageHandler();
   }

   @Override
   public Object invoke(Object o, Object o1) {
      // Untyped Koin bridge; the casts throw ClassCastException for anything but a Scope and
      // DefinitionParameters.
      return invoke((Scope) o, (DefinitionParameters) o1);
   }
}
