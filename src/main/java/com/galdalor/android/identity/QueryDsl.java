/*
 * Builds a Query by passing a new Query.Builder to the block and returning the result of build; a
 * null block fails the check before any builder is created.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class QueryDsl {
    public static final Query buildQuery(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Query.Builder builder = new Query.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
