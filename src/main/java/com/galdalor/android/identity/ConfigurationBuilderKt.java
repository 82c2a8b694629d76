/*
 * Builds a UiConfiguration by letting the initializer set up a fresh Builder and then calling
 * build, so no builder state outlives a call.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigurationBuilderKt {
  public static final UiConfiguration buildConfiguration(Function1<? super UiConfiguration.Builder, Unit> initializer) {
    Intrinsics.checkNotNullParameter(initializer, "initializer");
    UiConfiguration.Builder builder = new UiConfiguration.Builder();
    initializer.invoke(builder);
    return builder.build();
  }
}
