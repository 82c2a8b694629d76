/*
 * Kotlin function object taking a Throwable that releases the captured OwnerLock for the captured
 * value. The Throwable is not inspected, so every error unlocks the same way.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorCallbackAction extends Lambda implements Function1 {
  final OwnerLock target;
  final Object value;

  public ErrorCallbackAction(OwnerLock ownerLock, Object obj) {
    super(1);
    this.target = ownerLock;
    this.value = obj;
  }

  @Override
  public Object invoke(Object obj) {
    invoke((Throwable) obj);
    return Unit.INSTANCE;
  }

  public final void invoke(@NotNull Throwable th) {
    target.unlock(this.value);
  }
}
