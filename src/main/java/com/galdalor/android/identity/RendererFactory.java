package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton. Every call builds a new settings container from the given params.
 */
public final class RendererFactory implements ChildLoansSectionProvider {
   @NotNull
   public static final RendererFactory instance = new RendererFactory();

   private RendererFactory() {}

   @Override
   @NotNull
   public ItemContainer create(@NotNull ChildLoansSectionProviderParams params) {
      qa9.p(params, "params");
      return SettingsBuilderDslKt.settings(new RenderAdapter(params));
   }
}
