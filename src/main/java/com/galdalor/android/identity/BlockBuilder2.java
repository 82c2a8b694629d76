/*
 * Builds a StringListHolder: it creates a fresh builder, lets the non-null block configure it, and
 * returns the built result.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BlockBuilder2 {

    public static final StringListHolder create(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");

        StringListHolder.Builder builder = new StringListHolder.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
