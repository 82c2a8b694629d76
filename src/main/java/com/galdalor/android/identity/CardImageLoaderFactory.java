/*
 * Koin factory lambda that builds a CardDisplayDataFetcher and returns it as a CardImageLoader.
 * Both of its dependencies are resolved in the calling scope: the shared SuspendRemoteDataSource
 * singleton and a freshly created CardDisplayFactory. Definition parameters are ignored.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CardImageLoaderFactory extends Lambda implements Function2 {
   public static final CardImageLoaderFactory INSTANCE = new CardImageLoaderFactory();

   public CardImageLoaderFactory() {
      super(2);
   }

   @NotNull
   public final CardImageLoader invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Both get calls resolve by exact class with no qualifier, so resolution fails if either
      // type has no definition when a loader is requested.
      return new CardDisplayDataFetcher((SuspendRemoteDataSource)$this$factory.get(Reflection.getOrCreateKotlinClass(SuspendRemoteDataSource.class), null, null), (CardDisplayFactory)$this$factory.get(Reflection.getOrCreateKotlinClass(CardDisplayFactory.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return invoke((Scope) scope, (DefinitionParameters) parameters);
   }
}
