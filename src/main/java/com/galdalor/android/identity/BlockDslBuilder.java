/*
 * Creates a QuickActionButtonConfigurationFactory by running the caller's block against a fresh
 * Builder and calling build once the block returns; a null block throws before any builder exists.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BlockDslBuilder {
    public static final QuickActionButtonConfigurationFactory build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        QuickActionButtonConfigurationFactory.Builder builder = new QuickActionButtonConfigurationFactory.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
