/*
 * Koin definition lambda that builds a new CardDisplayFactory on each call. It takes no
 * dependencies from the scope and ignores the parameters. The module registers it as a factory,
 * and CardImageLoaderFactory resolves it from the container.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardDisplayFactoryDefinition extends Lambda implements Function2 {
   public static final CardDisplayFactoryDefinition INSTANCE = new CardDisplayFactoryDefinition();

   public CardDisplayFactoryDefinition() {
      super(2);
   }

   @NotNull
   public final CardDisplayFactory invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new CardDisplayFactory();
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      // Untyped Function2 entry point that Koin calls; the casts fail with ClassCastException on
      // any other argument types.
      return invoke((Scope) scope, (DefinitionParameters) parameters);
   }
}
