/*
 * Builds a ReferenceFilterOption by applying the given block to a fresh builder and then calling
 * build.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReferenceFilterOptions {
    public static final ReferenceFilterOption referenceFilterOption(Function1 block) {
        // A null block fails here, before any builder is made.
        Intrinsics.checkNotNullParameter(block, "block");
        ReferenceFilterOption.Builder builder = new ReferenceFilterOption.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
