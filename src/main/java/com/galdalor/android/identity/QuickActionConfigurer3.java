/*
 * A one-argument function that fills a quick-action button configuration builder with the pay
 * button's title, icon and action. All three values are read from the QuickActionButtons it was
 * created with.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickActionConfigurer3 extends Lambda implements Function1 {
   final QuickActionButtons source;

   public QuickActionConfigurer3(QuickActionButtons source) {
      super(1);
      this.source = source;
   }

   public final void configure(@NotNull QuickActionButtonConfiguration.Builder $this$QuickActionButtonConfiguration) {
      Intrinsics.checkNotNullParameter($this$QuickActionButtonConfiguration, "$this$QuickActionButtonConfiguration");
      $this$QuickActionButtonConfiguration.setTitle(this.source.getPayButtonTitle());
      $this$QuickActionButtonConfiguration.setIcon(this.source.getPayButtonIcon());
      $this$QuickActionButtonConfiguration.setAction(this.source.getPayButtonAction());
   }

   @Override
   public Object invoke(Object builder) {
      // The untyped invoke casts its argument to the builder, so any other type throws
      // ClassCastException. It returns Unit because the work is done by mutating the builder.
      this.configure((QuickActionButtonConfiguration.Builder)builder);
      return Unit.INSTANCE;
   }
}
