/*
 * Single-argument callback that calls remove on the StateAction given at construction, whatever
 * Throwable it receives, null included. invoke casts its argument, calls handle and returns the
 * unit value.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoveOnCancelHandler extends AbstractSingleArgFunction {
  @NotNull
  private final StateAction job;

  public RemoveOnCancelHandler(@NotNull StateAction job) {
     this.job = job;
  }

  @Override
  public void handle(@Nullable Throwable throwable) {
     this.job.remove();
  }

  @Override
  public Object invoke(Object o) {
     handle((Throwable)o);
      return KotlinUnit.UNIT;
    }

    @Override
    @NotNull
    public String toString() {
      return "RemoveOnCancel[" + this.job + "]";
    }
}
