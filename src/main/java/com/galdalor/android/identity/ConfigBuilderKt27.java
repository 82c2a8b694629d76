/*
 * Builds DebitCardItemData in builder-block style: a fresh Builder is passed to the block to
 * configure, then built. A null block fails before any builder is created.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt27 {
    public static final DebitCardItemData buildConfig(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        DebitCardItemData.Builder builder = new DebitCardItemData.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
