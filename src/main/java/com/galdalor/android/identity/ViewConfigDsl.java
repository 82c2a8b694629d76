/*
 * Builds an Hour by running the given block on a fresh Hour.Builder and then calling build on it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewConfigDsl {
    public static final Hour build(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        Hour.Builder builder = new Hour.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
