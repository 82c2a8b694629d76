/*
 * Builds a QuickActionTileConfiguration by running the caller's block on a new builder and then
 * calling build.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt21 {
    public static final QuickActionTileConfiguration build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        QuickActionTileConfiguration.Builder builder = new QuickActionTileConfiguration.Builder();
        // The block's return value is ignored; only the changes it makes to the builder count, and
        // build runs straight after it.
        block.invoke(builder);
        return builder.build();
    }
}
