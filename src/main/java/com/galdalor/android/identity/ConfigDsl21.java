/*
 * Builds a Config by running the given block on a new Config.Builder and then building it; a null
 * block fails before any builder is made.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl21 {
    public static final Config build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Config.Builder builder = new Config.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
