/*
 * Builds an AccountDetailsRow by handing a new Builder to the supplied block to configure, then
 * calling build on it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BuilderHelper {
    public static final AccountDetailsRow build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        AccountDetailsRow.Builder builder = new AccountDetailsRow.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
