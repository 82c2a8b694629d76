/*
 * Koin factory lambda that returns a new CardSecureDisplayServiceImpl as TokenExchange for each
 * request. It wraps the shared SuspendRemoteDataSource resolved from the calling scope and ignores
 * parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TokenExchangeFactory extends Lambda implements Function2 {
   public static final TokenExchangeFactory INSTANCE = new TokenExchangeFactory();

   public TokenExchangeFactory() {
      super(2);
   }

   @NotNull
   public final TokenExchange invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // If this is the first request that touches SuspendRemoteDataSource, the whole singleton
      // chain down to the token client is built here.
      return new CardSecureDisplayServiceImpl((SuspendRemoteDataSource)$this$factory.get(Reflection.getOrCreateKotlinClass(SuspendRemoteDataSource.class), null, null));
   }

   @Override
   public Object invoke(Object o, Object o1) {
      return invoke((Scope) o, (DefinitionParameters) o1);
   }
}
