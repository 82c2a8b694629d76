/*
 * Koin single-definition lambda that assembles the card secure display token client. It draws the
 * Android context, a Moshi instance and a response body parser from the scope, and adds a new
 * LoggingNetworkDBSDataProvider, the configuration singleton and an endpoint URI built from the
 * configured API root. Parameters are ignored, and since the module caches the result, this body
 * runs once.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;

import android.content.Context;

import com.galdalor.android.Backbase;
import com.galdalor.android.card_management_extension_idemia.data.csd_token.datasource.CardSecureDisplayTokenClient;
import com.galdalor.android.clients.common.ResponseBodyParser;
import com.squareup.moshi.Moshi;

import java.net.URI;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CardSecureDisplayTokenClientFactory extends Lambda implements Function2 {
   public static final CardSecureDisplayTokenClientFactory INSTANCE = new CardSecureDisplayTokenClientFactory();

   public CardSecureDisplayTokenClientFactory() {
      super(2);
   }

   @NotNull
   public final CardSecureDisplayTokenClient invoke(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The configuration singleton must be available before anything else is built; a null result
      // fails the next check with a NullPointerException.
      Backbase backbase = Backbase.requireInstance();
      Intrinsics.checkNotNullExpressionValue(backbase, "requireInstance()");
      // Needs the Android context to have been given to Koin at start-up; otherwise this call
      // throws.
      Context context = ModuleExtKt.androidContext($this$single);
      Moshi moshi = (Moshi)$this$single.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null);
      ResponseBodyParser parser = (ResponseBodyParser)$this$single.get(Reflection.getOrCreateKotlinClass(ResponseBodyParser.class), null, null);
      // Appends a fixed path to the API root, so a root R gives
      // R/cards-presentation-service/client-api/v2. A root that ends in a slash yields a double
      // slash, and invalid URI syntax makes URI.create throw IllegalArgumentException.
      URI uri = URI.create(backbase.getConfiguration().getExperienceConfiguration().getApiRoot() + "/cards-presentation-service/client-api/v2");
      LoggingNetworkDBSDataProvider dataProvider = new LoggingNetworkDBSDataProvider(context);
      Intrinsics.checkNotNullExpressionValue(uri, "create(\"${backbase.confi…n-service/client-api/v2\")");
      return new CardSecureDisplayTokenClient(context, moshi, parser, uri, dataProvider, backbase);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return invoke((Scope) scope, (DefinitionParameters) parameters);
   }
}
