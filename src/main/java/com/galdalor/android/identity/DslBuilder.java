/*
 * Builds AccountsJourneyArgs by handing a fresh Builder to a configuring block and returning its
 * build result.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilder {
    public static final AccountsJourneyArgs build(Function1 singleArgBlock) {
        // A null block throws here before any builder is created.
        Intrinsics.checkNotNullParameter(singleArgBlock, "block");
        AccountsJourneyArgs.Builder builder = new AccountsJourneyArgs.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
