/*
 * A Function1 adapter that requires a non-null ViewData, passes it to the wrapped action and
 * returns Unit instead of the action's own result.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewDataForwarder extends Lambda implements
    Function1 {
  public ViewDataForwarder(Function1 action) {
    super(1);
    this.action = action;
  }

  public final void accept(@NotNull ViewData viewData) {
    Intrinsics.checkNotNullParameter(viewData, "viewData");
    action.invoke(viewData);
  }

  @Override
  public Object invoke(Object o) {
    accept((ViewData) o);
    return Unit.INSTANCE;
  }

  final Function1 action;
}
