package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BlockBuilderKt2 {
    /**
     * The block sets up the builder first; build then runs on whatever it set.
     */
    public static final ParcelableText buildBlock(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ParcelableText.Builder builder = new ParcelableText.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
