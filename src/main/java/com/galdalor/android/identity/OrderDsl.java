/*
 * Builds a Routing by handing a new Routing.Builder to the given block and then calling build, so
 * the block only configures the builder.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrderDsl {
    public static final Routing buildOrder(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "init");
        Routing.Builder builder = new Routing.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
