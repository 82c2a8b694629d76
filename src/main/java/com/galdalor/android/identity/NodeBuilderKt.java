/*
 * Builder-DSL entry point: creates a fresh PaymentCardDisabledState.Builder, lets the initializer
 * configure it, and returns build(). A null initializer fails the not-null check before any
 * builder exists.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class NodeBuilderKt {
   public static final PaymentCardDisabledState buildNode(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      PaymentCardDisabledState.Builder builder = new PaymentCardDisabledState.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
