/*
 * Runs the given block against a fresh ProductActionMapper.Builder, then returns whatever that
 * builder's build produces once the block has configured it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BlockBuilderKt3 {
    public static final ProductActionMapper build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ProductActionMapper.Builder builder = new ProductActionMapper.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
