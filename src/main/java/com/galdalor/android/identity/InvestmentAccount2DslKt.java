/*
 * Builds a SearchResultDetails from a DSL block that configures a fresh builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InvestmentAccount2DslKt {
    @NotNull
    public static final SearchResultDetails build(@NotNull Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        SearchResultDetails.Builder builder = new SearchResultDetails.Builder();
        // The block's return value is ignored; only its changes to the builder count.
        block.invoke(builder);
        return builder.build();
    }
}
