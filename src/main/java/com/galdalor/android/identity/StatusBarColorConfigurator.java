/*
 * Status bar configuration block that paints the backdrop from one captured text color. The color
 * is passed with alpha 1.0F before it is converted to a backdrop paint.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusBarColorConfigurator extends Lambda implements Function1 {

   final TextColor appearance;

   public StatusBarColorConfigurator(TextColor appearance) {
      super(1);
      this.appearance = appearance;
   }

   @Override
   public Object invoke(Object o) {
      // Function1 bridge; the cast requires a ViewInsetsApplier receiver.
      invoke((ViewInsetsApplier) o);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull ViewInsetsApplier $this$statusBar) {
      Intrinsics.checkNotNullParameter($this$statusBar, "$this$statusBar");
      $this$statusBar.setBackdropColor(BackdropPaint.toBackdrop(ColorWithAlpha.withAlpha(this.appearance, 1.0F)));
   }
}
