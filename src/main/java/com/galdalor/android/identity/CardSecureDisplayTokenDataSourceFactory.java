/*
 * Koin factory lambda that wraps the singleton CardSecureDisplayTokenClient in a new
 * CardSecureDisplayTokenDataSourceImpl on each request. It ignores parameters and resolves the
 * client from the calling scope, and on the first call that lookup triggers the client's one-time
 * construction.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.card_management_extension_idemia.data.csd_token.datasource.CardSecureDisplayTokenClient;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CardSecureDisplayTokenDataSourceFactory extends Lambda implements Function2 {
   public static final CardSecureDisplayTokenDataSourceFactory INSTANCE = new CardSecureDisplayTokenDataSourceFactory();

   public CardSecureDisplayTokenDataSourceFactory() {
      super(2);
   }

   @NotNull
   public final CardSecureDisplayTokenDataSource invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The first resolution here is what runs CardSecureDisplayTokenClientFactory, so any failure
      // there, such as a missing context or a bad URI, surfaces at this line.
      return new CardSecureDisplayTokenDataSourceImpl((CardSecureDisplayTokenClient)$this$factory.get(Reflection.getOrCreateKotlinClass(CardSecureDisplayTokenClient.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return invoke((Scope) scope, (DefinitionParameters) parameters);
   }
}
