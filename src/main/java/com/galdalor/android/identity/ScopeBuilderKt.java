/*
 * A builder helper: a new AccountDetailsSection2.Builder is configured by the block and then
 * built; a null block throws first.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScopeBuilderKt {
    public static final AccountDetailsSection2 buildScope(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        AccountDetailsSection2.Builder builder = new AccountDetailsSection2.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
