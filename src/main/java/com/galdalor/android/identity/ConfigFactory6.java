/*
 * Builds a LoanTypeIcons value by handing a fresh builder to the caller's block, then building
 * whatever the block configured on it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class  ConfigFactory6 {
    public static final LoanTypeIcons build(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        LoanTypeIcons.Builder builder = new LoanTypeIcons.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
