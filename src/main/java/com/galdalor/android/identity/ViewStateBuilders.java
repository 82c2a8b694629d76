/*
 * Builds ExtraLoanInfoTermStatusFormatterParams by letting the block configure a new builder and
 * then calling build. Each call uses its own builder.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewStateBuilders {
    public static final ExtraLoanInfoTermStatusFormatterParams buildState(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ExtraLoanInfoTermStatusFormatterParams.Builder builder = new ExtraLoanInfoTermStatusFormatterParams.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
