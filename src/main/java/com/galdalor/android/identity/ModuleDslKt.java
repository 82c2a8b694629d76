/*
 * Builds a ParentLoanOverviewConfiguration by handing a fresh Builder to block and then calling
 * build; the block's return value is ignored and a null block fails the null check.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ModuleDslKt {
    public static final ParentLoanOverviewConfiguration buildModule(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ParentLoanOverviewConfiguration.Builder builder = new ParentLoanOverviewConfiguration.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
