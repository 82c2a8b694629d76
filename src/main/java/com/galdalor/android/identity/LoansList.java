package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoansList {
    /**
     * The block configures a fresh builder, and the Loans is built only after the block returns.
     */
    @NotNull
    public static final Loans build(@NotNull Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Loans.Builder builder = new Loans.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
