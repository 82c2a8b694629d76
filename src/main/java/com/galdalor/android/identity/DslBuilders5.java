/*
 * Builds a GeneralAccount3 by passing a fresh builder to the block to configure, then calling
 * build once the block returns.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilders5 {
    public static final GeneralAccount3 build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        GeneralAccount3.Builder builder = new GeneralAccount3.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
