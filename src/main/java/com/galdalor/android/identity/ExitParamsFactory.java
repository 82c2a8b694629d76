/*
 * Makes a fresh TileDefinition builder, lets the caller's block configure it, then returns what
 * the builder builds.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ExitParamsFactory {

    public static final TileDefinition create(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        TileDefinition.Builder builder = new TileDefinition.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
