package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Applies a status-bar backdrop colour from the captured attribute.
 * One-argument function that configures the status bar inside a handleSystemBars block with the
 * captured color attribute.
 */
public final class StatusBarLambda extends Lambda implements Function1 {
   final TextColor.AttributeColor builder;

   public StatusBarLambda(TextColor.AttributeColor attribute) {
      super(1);
      this.builder = attribute;
   }

   @Override
   public Object invoke(Object receiver) {
      invoke((ViewInsetsApplier) receiver);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(@NotNull ViewInsetsApplier $this$statusBar) {
      Intrinsics.checkNotNullParameter($this$statusBar, "$this$statusBar");
      $this$statusBar.setBackdropColor(this.builder);
   }
}
