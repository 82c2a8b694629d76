package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class CustomProductsDsl {
    /**
     * The block configures a fresh builder, and the CustomProducts is built only after the block returns.
     */
    @NotNull
    public static final CustomProducts build(@NotNull Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        CustomProducts.Builder builder = new CustomProducts.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
