/*
 * A status-bar configuration block that sets the captured TextColor as the backdrop color of the
 * ViewInsetsApplier and leaves the backdrop untouched when the color is null. The Object overload
 * casts its argument and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusBarConfigurator3 extends Lambda implements Function1 {
  public StatusBarConfigurator3(TextColor barModel) {
    super(1);
    this.barModel = barModel;
  }

  @Override public Object invoke(Object o) {
    invoke((ViewInsetsApplier)o);
    return Unit.INSTANCE;
  }

  public final void invoke(@NotNull ViewInsetsApplier $this$statusBar) {
    Intrinsics.checkNotNullParameter($this$statusBar, "$this$statusBar");
    TextColor barModel = this.barModel;
    if (barModel != null) {
      $this$statusBar.setBackdropColor(barModel);
    }
  }

  final TextColor barModel;
}
