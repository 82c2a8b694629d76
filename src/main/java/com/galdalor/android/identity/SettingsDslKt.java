/*
 * Builds a CurrentAccount2 by letting the caller's block configure a fresh builder, then calling
 * build once the block returns.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsDslKt {

    public static final CurrentAccount2 build(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "block");
        CurrentAccount2.Builder builder = new CurrentAccount2.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
