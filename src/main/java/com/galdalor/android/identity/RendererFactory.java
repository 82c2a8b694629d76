/*
 * Stateless singleton that builds an ItemContainer by wrapping the params in a RenderAdapter and
 * passing that to settings.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RendererFactory implements ChildLoansSectionProvider {
   @NotNull
   public static final RendererFactory instance = new RendererFactory();

   /**
    * A private constructor keeps instance as the only object.
    */
   private RendererFactory() {}

   @Override
   @NotNull
   public ItemContainer create(@NotNull ChildLoansSectionProviderParams params) {
      Intrinsics.checkNotNullParameter(params, "params");
      return SettingsBuilderDslKt.settings(new RenderAdapter(params));
   }
}
