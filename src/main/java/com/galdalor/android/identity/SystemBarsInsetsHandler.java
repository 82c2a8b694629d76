/*
 * Block run with a SystemBarsScope as its receiver. It applies all window insets to the captured
 * ConstraintLayout, then configures the status bar through a StatusBarConfigurator built from the
 * captured callback.
 */
package com.galdalor.android.identity;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SystemBarsInsetsHandler extends Lambda implements Function1 {
   final ConstraintLayout layout;
   final TextColor callback;

   public SystemBarsInsetsHandler(ConstraintLayout layout, TextColor callback) {
      super(1);
      this.layout = layout;
      this.callback = callback;
   }

   @Override
   public Object invoke(Object scope) {
      // This bridge casts the erased argument and always returns Unit. An argument that is not a
      // SystemBarsScope throws ClassCastException.
      this.invoke((SystemBarsScope)scope);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull SystemBarsScope scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$handleSystemBars");
      ConstraintLayout layout = this.layout;
      Intrinsics.checkNotNullExpressionValue(layout, "");
      // Insets are applied to the layout before the status bar is configured.
      WindowInsetsHelper.setupAllInsets(layout, true);
      scope.statusBar(new StatusBarConfigurator(this.callback));
   }
}
