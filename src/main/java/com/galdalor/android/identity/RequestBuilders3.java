/*
 * Builds a RequestDefinition by running block on a fresh Builder and then calling build; the
 * return value of block is ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class RequestBuilders3 {
    public static final RequestDefinition build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        RequestDefinition.Builder builder = new RequestDefinition.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
