/*
 * Returns a QuickActionButtonConfiguration for the owning QuickActionButtons, built through a
 * QuickActionConfigurer2 that wraps the owner. It returns null whenever the owner has no pay
 * button action, so callers must handle that case.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OptionalResultLambda extends Lambda implements Function0 {
   final QuickActionButtons owner;

   public OptionalResultLambda(QuickActionButtons owner) {
      super(0);
      this.owner = owner;
   }

   @Nullable
   public final QuickActionButtonConfiguration invoke() {
      Object configuration;
      if (this.owner.getPayButtonAction() == null) {
         configuration = null;
      } else {
         configuration = QuickActionButtonConfigurationProviderKt.quickActionButtonConfiguration(new QuickActionConfigurer2(this.owner));
      }

      return (QuickActionButtonConfiguration)configuration;
   }
}
