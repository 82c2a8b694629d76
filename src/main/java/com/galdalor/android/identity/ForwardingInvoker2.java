/*
 * Captures one value. When invoked with a function, it calls that function with the value and
 * returns Unit. An argument that is not a Function1 fails the cast, and null fails the parameter
 * check.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardingInvoker2 extends Lambda implements Function1 {
  final Object value;

  public ForwardingInvoker2(Object value) {
    super(1);
    this.value = value;
  }

  public final void dispatch(@NotNull Function1 block) {
    Intrinsics.checkNotNullParameter(block, "it");
    block.invoke(value);
  }

  @Override
  public Object invoke(Object obj) {
    this.dispatch((Function1) obj);
    return Unit.INSTANCE;
  }
}
