/*
 * Koin factory lambda that builds a new CardSecureDisplayDataSourceImpl, exposed as
 * CardSecureDisplayDataSource, around the SuspendRemoteDataSource singleton from the calling
 * scope. Parameters are ignored, so every instance made this way shares that one remote source.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CardSecureDisplayDataSourceFactory extends Lambda implements Function2 {
   public static final CardSecureDisplayDataSourceFactory INSTANCE = new CardSecureDisplayDataSourceFactory();

   public CardSecureDisplayDataSourceFactory() {
      super(2);
   }

   @NotNull
   public final CardSecureDisplayDataSource invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new CardSecureDisplayDataSourceImpl((SuspendRemoteDataSource)$this$factory.get(Reflection.getOrCreateKotlinClass(SuspendRemoteDataSource.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      // Untyped bridge that Koin invokes; arguments that are not a Scope and DefinitionParameters
      // fail the casts with ClassCastException.
      return invoke((Scope) scope, (DefinitionParameters) parameters);
   }
}
