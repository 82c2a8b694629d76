/*
 * Builder entry point: it creates a fresh ReplaceCardSuccessExitParamsBuilder, lets the caller's
 * init block configure it, then returns the built ReplaceCardSuccessExitParams.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReplaceCardSuccessExitParamsBuilders {
    public static final ReplaceCardSuccessExitParams build(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "init");
        ReplaceCardSuccessExitParams.ReplaceCardSuccessExitParamsBuilder replaceCardSuccessExitParamsBuilder = new ReplaceCardSuccessExitParams.ReplaceCardSuccessExitParamsBuilder();
        // The block's return value is ignored; only its effects on the builder count, and build
        // runs only after the block returns.
        singleArgBlock.invoke(replaceCardSuccessExitParamsBuilder);
        return replaceCardSuccessExitParamsBuilder.build();
    }
}
