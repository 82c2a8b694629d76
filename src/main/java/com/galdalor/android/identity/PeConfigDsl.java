/*
 * Builds a PeConfig by creating a fresh builder, letting the initializer configure it, then
 * calling build; a null initializer is rejected first.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class PeConfigDsl {
    public static final PeConfig build(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        PeConfig.Builder builder = new PeConfig.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
