package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a {@link ProductRowData} from a block that configures its builder.
 */
public abstract class ConfigBuilder12 {

    /**
     * Applies the block to a new builder and returns the built object.
     */
    public static final ProductRowData build(Function1 block) {
        // A null block fails before any builder is created.
        Intrinsics.checkNotNullParameter(block, "block");
        ProductRowData.Builder builder = new ProductRowData.Builder();
        // The block's return value is ignored; only its changes to the builder count.
        block.invoke(builder);
        return builder.build();
    }
}
