/*
 * Creates a Config by passing a fresh Config.Builder to the initializer function and building it
 * only after the initializer returns.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt8 {
    public static final Config config(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        Config.Builder builder = new Config.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
