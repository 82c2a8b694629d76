/*
 * Adapts a no-argument function to MessageAction.Action2; perform runs the function and drops its
 * result. Equality and hashing follow the wrapped function, so two adapters around the same
 * function are equal.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UnitFunctionAdapter implements MessageAction.Action2, FunctionDelegateHolder {
  private final Function0 function;

  public UnitFunctionAdapter(Function0 function0) {
    this.function = function0;
  }

  @Override
  public final void perform() {
    this.function.invoke();
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    // Equal to any object that implements both interfaces and whose delegate equals this one's,
    // not only to other adapters.
    if (obj instanceof MessageAction.Action2 && obj instanceof FunctionDelegateHolder) {
      return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionDelegateHolder) obj).getFunctionDelegate());
    }
    return false;
  }

  @Override
  @NotNull
  public final KotlinFunction getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final int hashCode() {
    return this.getFunctionDelegate().hashCode();
  }
}
