package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a {@link DateFilterSelection} by applying a block to a fresh builder.
 */
public abstract class RequestBuilders {

    /**
     * The block must configure the builder in place; its return value is ignored.
     */
    public static final DateFilterSelection build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        final DateFilterSelection.Builder builder = new DateFilterSelection.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
