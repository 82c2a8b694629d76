/*
 * Builds LoanDetailsParams by passing a new builder to the block, which fills it, then calling
 * build. A null block fails before any builder exists.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoanDetailsParamsBuilderKt {
    public static final LoanDetailsParams buildLoanDetailsParams(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        LoanDetailsParams.Builder builder = new LoanDetailsParams.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
