package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigurationBuilders {

    /**
     * Applies the initializer to a fresh builder and builds once it returns, so all configuration
     * must happen inside the block.
     */
    public static final SubArrangement build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        SubArrangement.Builder builder = new SubArrangement.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
