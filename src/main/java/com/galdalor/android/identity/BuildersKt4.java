/*
 * Builds a ParentLoanOverviewUiDataMapper by creating a fresh Builder, letting the caller's block
 * set it up, and then calling build on the result.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BuildersKt4 {
    public static final ParentLoanOverviewUiDataMapper build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ParentLoanOverviewUiDataMapper.Builder builder = new ParentLoanOverviewUiDataMapper.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
