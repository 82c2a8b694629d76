/*
 * Builder-style entry point: creates a CardOptionsV2.Builder, lets the block configure it, then
 * returns the built options.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class CardOptionsDsl {
    public static final CardOptionsV2 build(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "block");
        CardOptionsV2.Builder builder = new CardOptionsV2.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
