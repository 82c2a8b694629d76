/*
 * Runs a caller-supplied block against a fresh Amount2.Builder and returns the Amount2 it builds,
 * so each call gets its own builder.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BuildUtils {
    public static final Amount2 build(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "block");
        Amount2.Builder builder = new Amount2.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
