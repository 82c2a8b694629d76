package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the params of the account status checks (inactive, closed, fully repaid).
 */
public abstract class ProductStatusChecks {
    /**
     * Applies the block to a new builder, then builds the params.
     */
    @NotNull
    public static final ProductStatusCheckerParams create(@NotNull Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ProductStatusCheckerParams.Builder builder = new ProductStatusCheckerParams.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
