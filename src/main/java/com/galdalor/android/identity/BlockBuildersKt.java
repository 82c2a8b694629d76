/*
 * DSL-style helpers: each function creates an empty Builder, lets the caller's block configure it,
 * then returns what build produces.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BlockBuildersKt {
    public static final ViewFilterChipRepresentation createStepConfig(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ViewFilterChipRepresentation.Builder builder = new ViewFilterChipRepresentation.Builder();
        // The block receives the builder as its argument and mutates it, and its return value is
        // ignored.
        block.invoke(builder);
        return builder.build();
    }

    public static final EntryConfiguration createEntryConfig(Function1 block) {
        // A null block fails at this check, before any builder is created.
        Intrinsics.checkNotNullParameter(block, "block");
        EntryConfiguration.Builder builder = new EntryConfiguration.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
