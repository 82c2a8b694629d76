/*
 * Builds a BillingStatusFilterOption by running the caller's block on a fresh builder, then
 * building it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BillingStatusFilterOptionBuilders {
    public static final BillingStatusFilterOption buildBillingStatusFilterOption(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        BillingStatusFilterOption.Builder builder = new BillingStatusFilterOption.Builder();
        // The block sets the builder's properties in place; anything it returns is ignored.
        block.invoke(builder);
        return builder.build();
    }
}
