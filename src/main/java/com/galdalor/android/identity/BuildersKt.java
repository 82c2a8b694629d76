/*
 * Builds ConfigSettings by passing a fresh Builder to the caller's initializer, which fills it in,
 * and then building it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BuildersKt {
   public static final ConfigSettings buildConfig(Function1 initializer) {
    Intrinsics.checkNotNullParameter(initializer, "initializer");
      ConfigSettings.Builder builder = new ConfigSettings.Builder(); initializer.invoke(builder); return builder.build(); }
}
