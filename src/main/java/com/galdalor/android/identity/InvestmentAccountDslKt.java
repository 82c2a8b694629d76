/*
 * Builds an InvestmentAccount3 from a DSL block that configures a fresh builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InvestmentAccountDslKt {
    @NotNull
    public static final InvestmentAccount3 build(@NotNull Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        InvestmentAccount3.Builder builder = new InvestmentAccount3.Builder();
        // The block's return value is ignored; only its changes to the builder count.
        block.invoke(builder);
        return builder.build();
    }
}
