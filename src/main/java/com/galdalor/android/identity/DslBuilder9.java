/*
 * Builds a GeneralAccount2 by creating a fresh builder, running the given block on it once, then
 * returning the builder's build result.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilder9 {
    public static final GeneralAccount2 build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        GeneralAccount2.GeneralAccountBuilder generalAccountBuilder = new GeneralAccount2.GeneralAccountBuilder();
        block.invoke(generalAccountBuilder);
        return generalAccountBuilder.build();
    }
}
