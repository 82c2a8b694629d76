/*
 * Builds LoanTypeProviderParams by creating a fresh builder, letting the caller's block configure
 * it in place, then calling build; a null block is rejected before any builder exists.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BlockBuilders2 {
    public static final LoanTypeProviderParams build(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "block");
        LoanTypeProviderParams.Builder builder = new LoanTypeProviderParams.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
