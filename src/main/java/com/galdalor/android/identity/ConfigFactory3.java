/*
 * Runs the given initializer on a fresh OutOfBandCancelledScreenConfiguration builder and then
 * builds it, so callers set values inside the block and get the finished configuration back.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigFactory3 {
    public static final OutOfBandCancelledScreenConfiguration build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        OutOfBandCancelledScreenConfiguration.Builder builder = new OutOfBandCancelledScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
