/*
 * Builds a CurrencyFilterOption: the caller's block configures a new builder, which is built once
 * the block returns.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class CurrencyFilterOptionFactory {
    public static final CurrencyFilterOption create(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        CurrencyFilterOption.Builder builder = new CurrencyFilterOption.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
