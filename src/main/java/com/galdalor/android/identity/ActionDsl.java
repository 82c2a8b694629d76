/*
 * Builds an Action by handing a new ActionBuilder to the initializer and returning what the
 * builder builds; a null initializer throws before any builder exists.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActionDsl {
  public static final Action build(Function1 initializer) {
    Intrinsics.checkNotNullParameter(initializer, "initializer");
    ActionBuilder builder = new ActionBuilder();
    initializer.invoke(builder);
    return builder.build();
  }
}
