/*
 * Koin factory lambda that returns a new CardSecureDisplayImageMapper as the
 * CardSecureDisplayUseCase implementation. It is built around the SuspendRemoteDataSource resolved
 * from the calling scope, and parameters are ignored.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CardSecureDisplayUseCaseFactory extends Lambda implements Function2 {
   public static final CardSecureDisplayUseCaseFactory INSTANCE = new CardSecureDisplayUseCaseFactory();

   public CardSecureDisplayUseCaseFactory() {
      super(2);
   }

   @NotNull
   public final CardSecureDisplayUseCase invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new CardSecureDisplayImageMapper((SuspendRemoteDataSource)$this$factory.get(Reflection.getOrCreateKotlinClass(SuspendRemoteDataSource.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      // Bridge from Koin's untyped call; the casts throw ClassCastException on unexpected types,
      // and the typed overload rejects nulls.
      return invoke((Scope) scope, (DefinitionParameters) parameters);
   }
}
