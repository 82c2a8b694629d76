/*
 * Builds an ExtraLoanInfoAmountFormatterParams by handing a new Builder to the given block for
 * configuration and then calling build. The block's return value is ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class RequestDslKt {
    public static final ExtraLoanInfoAmountFormatterParams buildRequest(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ExtraLoanInfoAmountFormatterParams.Builder builder = new ExtraLoanInfoAmountFormatterParams.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
