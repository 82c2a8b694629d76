/*
 * Builds an OutOfBandAuthenticationConfiguration by passing a new Builder to the initializer once
 * and returning the built result; a null initializer throws.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl26 {
  public static final OutOfBandAuthenticationConfiguration build(Function1 initializer) {
    Intrinsics.checkNotNullParameter(initializer, "initializer");
    OutOfBandAuthenticationConfiguration.Builder builder = new OutOfBandAuthenticationConfiguration.Builder();
    initializer.invoke(builder);
    return builder.build();
  }
}
