/*
 * Builds a CompleteScreenConfiguration by running the given block on a fresh Builder and then
 * calling build. A null block fails before any builder is created.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class CompleteScreenConfigurationDsl {
    public static final CompleteScreenConfiguration build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        CompleteScreenConfiguration.Builder builder = new CompleteScreenConfiguration.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
