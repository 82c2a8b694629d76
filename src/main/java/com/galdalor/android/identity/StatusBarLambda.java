package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Applies a status-bar backdrop colour from the captured attribute.
 */
public final class StatusBarLambda extends Lambda implements SingleArgBlock {
   final ColorSpec.Attribute builder;

   public StatusBarLambda(ColorSpec.Attribute attribute) {
      super(1);
      this.builder = attribute;
   }

   @Override
   public Object invoke(Object receiver) {
      invoke((ViewInsetsApplier) receiver);
      return UnitResult.INSTANCE;
   }

   public final void invoke(@NotNull ViewInsetsApplier $this$statusBar) {
      Intrinsics.checkNotNullParameter($this$statusBar, "$this$statusBar");
      $this$statusBar.setBackdropColor(this.builder);
   }
}
