/*
 * Creates a fresh DslNode.Builder, runs the initializer on it and returns build(). A null
 * initializer fails before any builder exists.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslFactory {
   public static final DslNode block(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      DslNode.Builder builder = new DslNode.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
