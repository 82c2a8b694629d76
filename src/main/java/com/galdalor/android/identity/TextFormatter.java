package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextFormatter {
    /**
     * Applies block to a fresh builder, then returns the built params of the account details date formatter.
     */
    public static final AccountDetailsOffsetDateTimeFormatterParams build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        AccountDetailsOffsetDateTimeFormatterParams.AccountDetailsOffsetDateTimeFormatterParamsBuilder builder =
                new AccountDetailsOffsetDateTimeFormatterParams.AccountDetailsOffsetDateTimeFormatterParamsBuilder();
        block.invoke(builder);
        return builder.build();
    }
}
