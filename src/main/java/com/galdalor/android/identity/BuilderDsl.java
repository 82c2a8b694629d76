/*
 * Creates a ComposeMessageScreenArgs.Builder, lets the given block configure it, and returns the
 * built arguments.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BuilderDsl {
    public static final ComposeMessageScreenArgs build(Function1 singleArgBlock) {
        // A null block fails here, before any builder is created.
        Intrinsics.checkNotNullParameter(singleArgBlock, "init");

        ComposeMessageScreenArgs.Builder builder = new ComposeMessageScreenArgs.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
